/*
 * Fills H5PayActivity.pageUrl and pageTitle from the "url" and "title" intent extras during
 * ARouter injection. A field becomes null when its extra is absent.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5PayActivity substitute = (H5PayActivity)target;
    substitute.pageUrl = substitute.getIntent().getStringExtra("url");
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
  }
}
