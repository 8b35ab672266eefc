/*
 * Displays a single notice passed as a JSON string under the "extra" key. readExtras takes it from
 * the intent, and restoreState takes it from saved state, which onSaveInstanceState writes under
 * the same key. initView parses it into a SystemMsgBean and fills the title, content and, when
 * present, an image sized to the image's own proportions.
 */
package com.valletro.fq.app.im.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.binding.NoticeItemBaseBinding;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.entity.SystemMsgBean;
import com.valletro.fq.stub.utils.AspectRatioUtils;

public class NoticeDetailActivity extends BaseActivity<NoticeItemBaseBinding> {
    private String extraData;
    @Override
    protected void restoreState(Bundle savedInstanceState) {
        extraData = savedInstanceState.getString("extra");

    }

    @Override
    protected void readExtras(Intent extras, boolean fromInstance) {
        extraData = extras.getStringExtra("extra");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated activity can rebuild the same notice in restoreState.
        outState.putString("extra", extraData);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initView() {
        SystemMsgBean bean = JsonUtils.fromJson(extraData, SystemMsgBean.class);
        // When parsing yields null, no view is changed and the layout defaults stay.
        if(bean != null){
            // A null or empty image address hides the image view entirely.
            if(!TextUtils.isEmpty(bean.notice_img)){
                binding.noticeIv.setVisibility(View.VISIBLE);
                // ic_place serves as both the placeholder and the error image.
                ImageLoader.loadIntoTarget(context, bean.notice_img, R.drawable.ic_place, R.drawable.ic_place, new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        setDrawable(drawable,transition);
                    }

                    public void setDrawable(Drawable drawable, Transition<? super Drawable> transition) {
                        // The drawable's intrinsic size, for example 800 by 400, goes to
                        // AspectRatioUtils before the drawable is set.
                        AspectRatioUtils.setAspectRatio(binding.noticeIv, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        binding.noticeIv.setImageDrawable(drawable);
                    }
                });
            }else {
                binding.noticeIv.setVisibility(View.GONE);
            }
            binding.titleText.setText(bean.notice_title);
            binding.messageTv.setText(bean.notice_content);
        }
    }
}
