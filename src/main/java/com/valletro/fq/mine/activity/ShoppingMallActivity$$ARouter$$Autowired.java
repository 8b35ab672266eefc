/*
 * Copies the "type" int extra from the launching Intent into ShoppingMallActivity.type through
 * ARouter's ISyringe hook; if the extra is absent, the field keeps its current value, initially 0.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingMallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingMallActivity substitute = (ShoppingMallActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
