/*
 * Feedback form. Submitting non-empty text calls ProfileViewModel.submitFeedback and observes the
 * returned data through a LoadingObserver. On success it opens FeedResultActivity with a fixed
 * title and a thank-you message, then closes itself.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.FeedEditBinding;
import com.valletro.fq.mine.viewmodel.ProfileViewModel;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.LoadingObserver;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.utils.ModelFactory;

public class FeedbackActivity extends BaseActivity<FeedEditBinding> {

    /**
     * No value is assigned to it in this class; it is passed as the factory in initView, so it
     * must be set before initView runs.
     */
    ModelFactory viewModelFactory;
    private ProfileViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.commitTv, this::onSubmitClick);
    }

    private void onSubmitClick(Object o) throws Exception {
        String content = mBinding.feedEdit.getText().toString();
        // The text is not trimmed, so input made only of spaces passes this check.
        if (TextUtils.isEmpty(content)) {
            toastShort("请输入反馈内容");
            return;
        }
        // The observer is tied to this screen's lifecycle, and only onSuccess is defined here;
        // nothing in this class handles a failed submit.
        viewModel.submitFeedback(content).observe(this, new LoadingObserver<BaseApiResult>(mContext) {
            @Override
            public void onSuccess(BaseApiResult baseApiResult) {
                Intent intent = new Intent(FeedbackActivity.this.mContext, FeedResultActivity.class);
                intent.putExtra("title", "意见反馈");
                intent.putExtra("content", "我们的工作人员会及时处理，多谢您的宝贵意见！");
                startActivity(intent);

                // Finishing after starting the result page means back from the result returns to
                // the screen before the form.
                FeedbackActivity.this.finish();
            }

        });
    }

}
