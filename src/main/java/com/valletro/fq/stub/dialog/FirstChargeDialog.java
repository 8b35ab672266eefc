/*
 * Shows first-charge reward items in a three-column grid. The action button sends request id 105
 * through ApiManager, copies the charge number to the clipboard through the current foreground
 * activity, and closes. setChargeData must be called before the button is tapped, because the
 * click reads chargeData.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.binding.FirstChargeBinding;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.utils.ApiManager;
import com.valletro.fq.stub.utils.ClipboardUtils;

import java.util.ArrayList;

public class FirstChargeDialog extends BaseDialog<FirstChargeBinding> {
    private MixedItemAdapter adapter;
    private FirstChargeData chargeData;

    public FirstChargeDialog(Context context) {
        super(context);
        setupViews();
    }

    private void setupViews() {
        adapter = new MixedItemAdapter(15, R.layout.item_first_charge);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.toFirstChargeText.setOnClickListener(v -> {
            ApiManager.getInstance().requestById(105);
            // The clipboard call goes through the activity that ActivityTrackerImpl reports as
            // current, not through the dialog's context.
            ClipboardUtils.copyText(ActivityTrackerImpl.getInstance().getCurrentActivity(), chargeData.getCharge_num());
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_charge;
    }

    /**
     * data must not be null. The stored reference feeds the clipboard copy, and a copy of its
     * first_pay list feeds the grid.
     */
    public void setChargeData(FirstChargeData data) {
        this.chargeData = data;
        // Items are replaced, so calling this again shows only the latest list.
        adapter.setNewData(new ArrayList<>(data.getFirst_pay()));
    }

    @Override
    protected float getWidthPercent() {
        return 0.85f;
    }
}
