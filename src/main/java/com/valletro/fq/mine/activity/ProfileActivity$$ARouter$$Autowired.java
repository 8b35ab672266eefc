/*
 * Copies the "uid" string extra of the launching intent into the target ProfileActivity's userId
 * field, after fetching a SerializationService from the ARouter instance; the target must be a
 * ProfileActivity.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfileActivity substitute = (ProfileActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("uid");
  }
}
