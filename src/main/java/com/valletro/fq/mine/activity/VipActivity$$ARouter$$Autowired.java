/*
 * Reads the "type" int extra from the launching Intent into VipActivity.type through ARouter's
 * ISyringe hook; if the extra is absent, the field keeps its existing value, 0 by default.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipActivity substitute = (VipActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
