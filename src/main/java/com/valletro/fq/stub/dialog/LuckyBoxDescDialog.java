/*
 * Displays the lucky-box rules and its gift list, fetched once from the server while the dialog is
 * being constructed. The root layout is sized from the screen size, the list is set up, and then
 * the request's result fills two text views and appends the gifts.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.binding.TwoContentBinding;
import com.valletro.fq.stub.entity.LuckBoxDocBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.AspectRatioUtils;
import com.valletro.fq.stub.utils.ScreenUtils2;

public class LuckyBoxDescDialog extends BaseDialog<TwoContentBinding> {
    MixedItemAdapter giftAdapter;

    public LuckyBoxDescDialog(Context context) {
        super(context);
        int width = ScreenUtils2.getScreenWidth(mContext);
        int height = ScreenUtils2.getScreenHeight(mContext);
        // full screen width, three fifths of the screen height
        AspectRatioUtils.setAspectRatio(mBinding.rootLayout, width, Math.round(height / 5 * 3));
        setupGiftList();
        requestBoxDesc();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lucky_box_desc;
    }

    private void setupGiftList() {
        giftAdapter = new MixedItemAdapter(24, R.layout.item_luck_box_open_gift);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(giftAdapter);
    }

    private void requestBoxDesc() {
        // The request goes to service index 4 and its callbacks run on the main thread. onError is
        // empty, so a failed request leaves the texts and list blank, with no message.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 4).getLuckBoxInfo().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NewSubscriberCallBack() {
            @Override
            protected void onSuccess(Object o) {
                bindBoxDesc((LuckBoxDocBean) o);
            }

            @Override
            protected void onError(int code, String msg) {
            }

            protected void bindBoxDesc(LuckBoxDocBean data) {
                if (data != null) {
                    mBinding.content1Text.setText(data.ruleInfo);
                    mBinding.content2Text.setText(data.specialInfo);
                    if (data.boxGiftList != null) {
                        // addData appends rather than replaces; since the request runs once per
                        // dialog, the list holds one batch.
                        giftAdapter.addData(data.boxGiftList);
                    }
                }
            }
        });
    }
}
