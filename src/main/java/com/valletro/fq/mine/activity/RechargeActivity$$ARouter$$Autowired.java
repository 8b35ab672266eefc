/*
 * Injects RechargeActivity's @Autowired field: inject casts the target and copies the "balance"
 * string extra of its launch intent into balance, which stays null when the extra is absent.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeActivity substitute = (RechargeActivity)target;
    substitute.balance = substitute.getIntent().getStringExtra("balance");
  }
}
