package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YoungersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungersActivity substitute = (YoungersActivity)target;
    // Uses the current field value as the default, which is false unless it was set earlier.
    substitute.youngerOpen = substitute.getIntent().getBooleanExtra("open", substitute.youngerOpen);
  }
}
