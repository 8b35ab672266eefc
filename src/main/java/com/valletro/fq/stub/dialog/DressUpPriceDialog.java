/*
 * Lets the user pick one price option for a dress-up item and hands the chosen option's day value
 * to a listener on confirm. bindDressUp fills the header image, the name and the option list.
 * Tapping a row marks only that entry as selected and remembers its day. The confirm button
 * reports that day and closes. Row taps are ignored until bindDressUp has set priceList.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.binding.HeadPriceBinding;
import com.valletro.fq.stub.entity.DressUpListBean;

import java.util.ArrayList;
import java.util.List;

public class DressUpPriceDialog extends BaseDialog<HeadPriceBinding> {
    /**
     * Sent as-is when the user confirms without tapping any row.
     */
    String selectedDay = "0";
    MixedItemAdapter adapter;
    private OnSelectTimeListener timeListener;

    public interface OnSelectTimeListener {
        public void onTimeSelected(String day);
    }

    public DressUpPriceDialog(Context context) {
        super(context);
        // The list and adapter are wired in the constructor, so bindDressUp can fill them at any
        // time after construction.
        adapter = new MixedItemAdapter(13, R.layout.item_dress_subclass_price);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.priceList.setLayoutManager(linearLayoutManager);
        mBinding.priceList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Example: with three entries and a tap on row 1, selectedDay becomes entry 1's
                // day, entries 0 and 2 get isSelect false and entry 1 true, then every row is
                // redrawn. A null entry at the tapped position changes nothing.
                if (priceList != null && priceList.get(i) != null) {
                    selectedDay = priceList.get(i).day;
                    for (int index = 0; index < priceList.size(); index++) {
                        if (index == i) {
                            priceList.get(index).isSelect=true;
                        } else {
                            priceList.get(index).isSelect=false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Holds the same items handed to the adapter, so isSelect changes made here show up in the
     * rows.
     */
    List<DressUpListBean.Attire_priceEntity> priceList;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_head_price;
    }
    @Override
    protected void initListener() {
        mBinding.submit.setOnClickListener(v -> onConfirmClick(v));
    }
    /**
     * Confirm always closes the dialog, even when no listener is set.
     */
    private void onConfirmClick(View v) {
        if (timeListener != null) {
            timeListener.onTimeSelected(selectedDay);
        }
        dismiss();
    }
    public void setOnSelectTimeListener(OnSelectTimeListener listener) {
        this.timeListener = listener;
    }

    public void bindDressUp(DressUpListBean bean) {
        // A null bean leaves the previous list, header and selection untouched.
        if(null!=bean) {
            priceList = bean.attire_price;
            // Rows are replaced on each bind, so the adapter shows priceList's rows.
            adapter.setNewData(new ArrayList<>(bean.attire_price));
            ImageLoader.loadCircleThumbnail(mBinding.headPicture, bean.attire_image, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            mBinding.headName.setText(bean.attire_name);
        }
    }
    @Override
    protected float getWidthPercent() {
        return 0.85f;
    }
}
