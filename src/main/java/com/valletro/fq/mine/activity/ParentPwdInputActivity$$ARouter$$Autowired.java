/*
 * Copies a ParentPwdInputActivity's launch extras into its annotated fields when ARouter injects
 * it. Missing "type" or "reboot" extras leave pageType and rebootMode at their current values.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentPwdInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentPwdInputActivity substitute = (ParentPwdInputActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("type", substitute.pageType);
    // Unlike the int and boolean reads, this read has no fallback, so a missing "oldPwd" extra
    // leaves oldPassword null.
    substitute.oldPassword = substitute.getIntent().getStringExtra("oldPwd");
    substitute.rebootMode = substitute.getIntent().getBooleanExtra("reboot", substitute.rebootMode);
  }
}
