/*
 * Result page that shows the "title" and "content" extras. An empty or missing extra leaves the
 * layout's default text. The close button finishes the screen.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TitleContentBinding;
import com.valletro.fq.stub.base.BaseActivity;

public class FeedResultActivity extends BaseActivity<TitleContentBinding> {
    private String title;
    private String content;

    @Override
    protected void parseIntent(Intent intent, boolean isNewIntent) {
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_result;
    }

    @Override
    protected void initView() {
        // An empty or missing title keeps whatever title the layout defines.
        if (!TextUtils.isEmpty(title)) {
            mBinding.titleBar.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            mBinding.contentTv.setText(content);
        }
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.closeTv, this::onConfirmClick);
    }

    private void onConfirmClick(Object o) throws Exception {
        finish();
    }

}
