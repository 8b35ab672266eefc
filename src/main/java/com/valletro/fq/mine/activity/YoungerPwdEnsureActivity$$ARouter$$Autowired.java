package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YoungerPwdEnsureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungerPwdEnsureActivity substitute = (YoungerPwdEnsureActivity)target;
    substitute.pwd = substitute.getIntent().getStringExtra("pwd");
    substitute.oldPwd = substitute.getIntent().getStringExtra("oldPwd");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
