/*
 * Fills DynamicDetailsActivity's fields from its launch intent when ARouter injection runs. The
 * "ID" extra becomes forumId, and "ISCOMMENT" sets isComment, which keeps its current value when
 * the extra is absent.
 */
package com.valletro.fq.dynamic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicDetailsActivity$$ARouter$$Autowired implements ISyringe 
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target) 
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DynamicDetailsActivity substitute = (DynamicDetailsActivity) target;
        substitute.forumId = substitute.getIntent().getStringExtra("ID");
        substitute.isComment = substitute.getIntent().getBooleanExtra("ISCOMMENT", substitute.isComment);
    }
}
