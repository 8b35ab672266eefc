/*
 * Fills RoomReportActivity's roomId and uid fields from the string extras of the same names on its
 * launching intent, for ARouter's injection of @Autowired fields.
 */
package com.valletro.fq.voice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomReportActivity substitute = (RoomReportActivity)target;
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.uid = substitute.getIntent().getStringExtra("uid");
  }
}
