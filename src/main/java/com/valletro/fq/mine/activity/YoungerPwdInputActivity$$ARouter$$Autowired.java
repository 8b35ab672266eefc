/*
 * Copies the launching intent's "type", "oldPwd" and "reboot" extras into the matching
 * YoungerPwdInputActivity fields. It also fetches ARouter's SerializationService on each call.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YoungerPwdInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungerPwdInputActivity substitute = (YoungerPwdInputActivity)target;
    // The int and boolean reads fall back to the field's current value when the extra is absent,
    // while oldPwd becomes null.
    substitute.inputType = substitute.getIntent().getIntExtra("type", substitute.inputType);
    substitute.oldPwd = substitute.getIntent().getStringExtra("oldPwd");
    substitute.reboot = substitute.getIntent().getBooleanExtra("reboot", substitute.reboot);
  }
}
