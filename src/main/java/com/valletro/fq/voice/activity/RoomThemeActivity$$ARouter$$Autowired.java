/*
 * Copies the launching intent's "roomId" and "uid" string extras into the autowired fields of the
 * RoomThemeActivity passed to inject, after looking up ARouter's SerializationService.
 */
package com.valletro.fq.voice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomThemeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomThemeActivity substitute = (RoomThemeActivity)target;
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.uid = substitute.getIntent().getStringExtra("uid");
  }
}
