/*
 * Bottom wheel picker that chooses either an amount or a time from RedPacketData. With type 1 it
 * lists the coin_android values and confirms with an index and a value. Any other type lists the
 * strings at getTime().get(timeIndex) and confirms with the value only. The constructor builds the
 * wheel at once, and selectedIndex and selectedValue follow the wheel, starting at the first item.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.stub.entity.redpacket.RedPacketData;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.WheelDialogBindingBase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TimeMoneyDialog extends BaseDialog<WheelDialogBindingBase>  {
    private int selectedIndex;
    private String selectedValue;
    private ChoiceCallback callback;
    private RedPacketData redPacket;
    /**
     * 1 selects amount mode; any other value selects time mode.
     */
    private int type;
    private int timeIndex;


    public TimeMoneyDialog(Context context, int type, RedPacketData spendBeanResponse, int timeIndex) {
        super(context);

        // These fields are set before initWheel because it reads all three of them.
        this.type=type;
        this.redPacket=spendBeanResponse;
        this.timeIndex=timeIndex;

        initWheel();
    }

    private void onCancelClick(View v) {
        this.dismiss();
    }

    @Override
    protected void initListener() {
        mBinding.cancelTv.setOnClickListener(this::onCancelClick);
        mBinding.ensureTv.setOnClickListener(this::onConfirmClick);
    }


    /**
     * When no callback is set, confirming only dismisses the dialog.
     */
    private void onConfirmClick(View view) {
        if (callback != null) {
            /*金额*/
            if(type==1){
                callback.onSelected(selectedIndex,selectedValue);
            }else{
                /*时间*/
                callback.onSelected(selectedValue);
            }
        }
        this.dismiss();
    }

    private void initWheel() {
        List<String> items = new ArrayList<>();

        if(type==1){
            mBinding.titleTv.setText("金额");
            // Each coin entry becomes text by concatenation; for example, 50 becomes "50".
            for (int i = 0; i < redPacket.getCoin_android().size(); i++) {
                items.add(  redPacket.getCoin_android().get(i)+"");
            }
        }else{
            mBinding.titleTv.setText("时间");
            // timeIndex must be a valid index into getTime(), otherwise get throws.
            items.addAll(redPacket.getTime().get(timeIndex));
        }


        // The wheel's itemsVisible field is set to 7 by reflection; if the field cannot be found
        // or set, the trace is printed and the wheel keeps its own value.
        Class<?> c = mBinding.wheel.getClass();
        try {
            Field f = c.getDeclaredField("itemsVisible");
            f.setAccessible(true);
            f.set(mBinding.wheel, 7);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty items list makes get(0) throw. The default value matches selectedIndex, which
        // starts at 0.
        selectedValue = items.get(0);
        mBinding.wheel.setCurrentItem(0); // default value
        mBinding.wheel.setCyclic(false);
        mBinding.wheel.setDividerColor(DensityUtils.getColor(mContext,R.color.transparent));
        mBinding.wheel.setTextColorOut(DensityUtils.getColor(mContext,R.color.gray));
        mBinding.wheel.setTextColorCenter(DensityUtils.getColor(mContext,R.color.black));
        mBinding.wheel.setLineSpacingMultiplier(1.8f);
        mBinding.wheel.setTextSize(25f);
        mBinding.wheel.setAdapter(new WheelAdapter() {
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
        mBinding.wheel.setOnItemSelectedListener(this::onWheelSelected);
    }

    /**
     * The value is read back through the adapter, whose getItem returns the string at that index.
     */
    private void onWheelSelected(int index) {
        selectedIndex = index;
        selectedValue = (String) mBinding.wheel.getAdapter().getItem(selectedIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chose_time_money;
    }

    public void setCallback(ChoiceCallback callback) {
        this.callback = callback;
    }

    /**
     * Only one overload is called for each dialog: the index form for amounts, the value-only form
     * for times.
     */
    public interface ChoiceCallback {
        void onSelected(String value);
        void onSelected(int index, String value);
    }
}
