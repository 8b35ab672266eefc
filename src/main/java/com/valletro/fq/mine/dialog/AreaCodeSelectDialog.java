/*
 * A dialog with one wheel picker for a country dialling code. The constructor stores the list and
 * builds the wheel, so mBinding and mContext must be ready once the BaseDialog constructor
 * returns. Each wheel row shows "code area", and its index matches the entry at the same index in
 * countryCodes. Scrolling the wheel updates selectedCode. Confirm passes that code to the
 * listener, if one is set, and closes the dialog. Cancel just closes it.
 */
package com.valletro.fq.mine.dialog;

import android.content.Context;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.AreaCodeWheelBinding;
import com.valletro.fq.stub.entity.CountryCodeBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AreaCodeSelectDialog extends BaseDialog<AreaCodeWheelBinding> {

    /**
     * The wheel's positions index straight into this list, so its order must not change after
     * construction.
     */
    private List<CountryCodeBean> countryCodes;
    /**
     * Holds only the code part of an entry (for example "+86"), not the area label shown beside
     * it.
     */
    private String selectedCode;
    private AreaCodeSelectListener listener;

    public interface AreaCodeSelectListener {
        void onAreaCodeSelected(String areaCode);
    }

    public AreaCodeSelectDialog(Context context, List<CountryCodeBean> countryCodes) {
        super(context);
        this.countryCodes = countryCodes;
        initWheels();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_area_code_select;
    }

    @Override
    protected void initListener() {
        mBinding.cancelTv.setOnClickListener(this::onCancelClick);
        mBinding.ensureTv.setOnClickListener(this::onConfirmClick);
    }

    public void setOnAreaCodeSelectedListener(AreaCodeSelectListener listener) {
        this.listener = listener;
    }

    private void initWheels() {
        // 轮滚显示的Item个数
        final int mVisibleItems = 7;
        // 设置要显示的数据
        List<String> items = new ArrayList<>();
        for (CountryCodeBean bean : countryCodes) {
            items.add(bean.getCode() + " " + bean.getArea());
        }

        try {
            // 通过反射设置 WheelView 的 itemsVisible
            Class<?> wheelviewClass = mBinding.areaCodeWheel.getClass();
            // itemsVisible is read reflectively because no setter is used here. If the field
            // lookup or the write fails, the trace is printed and the wheel keeps its own default
            // row count.
            Field declaredField = wheelviewClass.getDeclaredField("itemsVisible");
            declaredField.setAccessible(true);
            // 设置可显示的Item数量
            declaredField.set(mBinding.areaCodeWheel, mVisibleItems);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first entry counts as selected before the user scrolls. An empty list makes get(0)
        // throw here, so callers must pass at least one code.
        selectedCode = countryCodes.get(0).getCode();

        mBinding.areaCodeWheel.setCurrentItem(0);
        mBinding.areaCodeWheel.setCyclic(false);//是否可循环滑动
        mBinding.areaCodeWheel.setDividerColor(DensityUtils.getColor(mContext, R.color.transparent));//分割线颜色
        mBinding.areaCodeWheel.setTextColorOut(DensityUtils.getColor(mContext, R.color.gray));//未选择条目字体颜色
        mBinding.areaCodeWheel.setTextColorCenter(DensityUtils.getColor(mContext, R.color.black));//选择条目字体颜色
        mBinding.areaCodeWheel.setLineSpacingMultiplier(1.8f);//高度乘数,Item条目间距
        mBinding.areaCodeWheel.setTextSize(20);

        // The adapter serves the prebuilt label strings, and its count is the size of that label
        // list, so wheel positions stay in step with countryCodes.
        mBinding.areaCodeWheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return itemText(index);
            }

            @Override
            public int getItemsCount() {
                return items.size();
            }

            public String itemText(int index) {
                return items.get(index);
            }
        });

        mBinding.areaCodeWheel.setOnItemSelectedListener(this::onItemSelected);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // If the user confirms without scrolling, the listener gets the first entry's code.
        if (listener != null) {
            listener.onAreaCodeSelected(selectedCode);
        }
        dismiss();
    }

    private void onItemSelected(int position) {
        // Positions outside the list are ignored, so the last valid code is kept.
        if (countryCodes != null && countryCodes.size() > position) {
            selectedCode = countryCodes.get(position).getCode();
        }
    }

}
