/*
 * Copies the TOPIC_ID, TOPIC and TAG intent string extras into the topicId, topic and tag fields
 * of the given DynamicTopicActivity when inject runs, after looking up ARouter's
 * SerializationService into a field.
 */
package com.valletro.fq.dynamic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicTopicActivity substitute = (DynamicTopicActivity)target;
    // target must be a DynamicTopicActivity, or the cast above throws; a missing extra leaves the
    // field null.
    substitute.topicId = substitute.getIntent().getStringExtra("TOPIC_ID");
    substitute.topic = substitute.getIntent().getStringExtra("TOPIC");
    substitute.tag = substitute.getIntent().getStringExtra("TAG");
  }
}
