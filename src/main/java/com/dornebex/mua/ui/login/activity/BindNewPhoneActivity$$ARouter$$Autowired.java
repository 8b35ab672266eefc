/*
 * Fills BindNewPhoneActivity's router fields. inject looks up the SerializationService from
 * ARouter and reads the int intent extra "type" into pageType. When that extra is absent, pageType
 * keeps its current value.
 */
package com.dornebex.mua.ui.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindNewPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindNewPhoneActivity substitute = (BindNewPhoneActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("type", substitute.pageType);
  }
}
