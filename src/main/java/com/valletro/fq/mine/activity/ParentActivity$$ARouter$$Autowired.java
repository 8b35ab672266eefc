/*
 * Fills ParentActivity.openParentMode from the boolean "open" extra of its launching Intent,
 * keeping the field's existing value when the extra is absent.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each inject; the extra read below does not use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentActivity substitute = (ParentActivity)target;
    substitute.openParentMode = substitute.getIntent().getBooleanExtra("open", substitute.openParentMode);
  }
}
