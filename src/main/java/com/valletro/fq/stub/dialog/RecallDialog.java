/*
 * Shows recall entries in a horizontal RecyclerView backed by a MixedItemAdapter that uses the
 * item_the_recall row layout, and closes when firstChargeText is tapped. The adapter is created in
 * the constructor, so setRecallList works any time after construction.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.binding.GiftListBinding;
import com.valletro.fq.stub.entity.TheReacllBean;

import java.util.List;

public class RecallDialog extends BaseDialog<GiftListBinding> {

    private MixedItemAdapter adapter;
    private List<TheReacllBean> recallList;


    public RecallDialog(@NonNull Context context) {
        super(context);
        setupViews();
    }

    private void setupViews() {
        // 设置适配器
        adapter = new MixedItemAdapter(25,R.layout.item_the_recall);
        // 设置 RecyclerView 的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.giftList.setLayoutManager(linearLayoutManager);
        mBinding.giftList.setAdapter(adapter);
        mBinding.firstChargeText.setOnClickListener(v -> {
            dismiss();
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_the_recall;
    }

    /**
     * Each call hands the given list to adapter.addData, so calling it twice passes both lists to
     * the adapter.
     */
    public void setRecallList(List<TheReacllBean> recallList) {
        this.recallList = recallList;
        adapter.addData(recallList);
    }

    @Override
    protected float getWidthPercent() {
        return 0.8F;
    }
}
