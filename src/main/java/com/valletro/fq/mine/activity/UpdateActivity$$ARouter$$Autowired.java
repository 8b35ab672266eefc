/*
 * Fills UpdateActivity.url from the launching Intent's "url" string extra when ARouter injects the
 * activity; getStringExtra yields null if the extra is missing, and that null then becomes the
 * download URL.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateActivity substitute = (UpdateActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
