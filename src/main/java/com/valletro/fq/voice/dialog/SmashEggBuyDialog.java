/*
 * Confirms buying a number of attire items, with a key for each, and reports dismissal to an
 * EggBuyDismissListener. bind stores the room, count, type and presenter and fills the labels from
 * an OpenBoxInitBean. The buy button records the reminder choice in SpUtils, asks the presenter to
 * load box gift results with the stored values, and then closes. Every way of closing, including
 * buy, close and copy, goes through the dismiss listener set in the constructor.
 */
package com.valletro.fq.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.entity.OpenBoxInitBean;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.SmashBuyBindingBase;

public class SmashEggBuyDialog extends BaseDialog<SmashBuyBindingBase> {


    public SmashEggBuyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setupViews();

        // Fires on any dismissal, not just the close button, so the listener also hears about a
        // purchase.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(listener != null){
                    listener.onDismissed();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smash_egg_buy;
    }


    @Override
    protected void initListener() {
        // The whole reminder row toggles the checkbox, not only the box itself.
        mBinding.remindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( mBinding.remindCheckBox.isChecked())
                    mBinding.remindCheckBox.setChecked(false);
                else
                    mBinding.remindCheckBox.setChecked(true);
            }
        });
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.log(new Object[]{"是否下次还提示--->>>"+!mBinding.remindCheckBox.isChecked()});
                // Stored as the inverse of the checkbox: ticking it saves false under
                // "ISBOXCOUNTBUY", and leaving it clear saves true.
                boolean isbuy = !mBinding.remindCheckBox.isChecked();
                SpUtils.put("ISBOXCOUNTBUY",isbuy);
                // Uses the values from the last bind call. Before bind the presenter is null, so
                // the click only saves the flag and closes.
                if(presenter != null)
                    presenter.loadBoxGiftResults(roomId,count,type);
                dismiss();
            }
        });
        mBinding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyText((Activity) context, "");
                dismiss();
            }
        });
    }


    private void setupViews() {

    }

    /**
     * Kept for the copy button handler.
     */
    private Context context;


    public interface EggBuyDismissListener{
        void onDismissed();
    }

    EggBuyDismissListener listener;

    public void setListener(EggBuyDismissListener listener) {
        this.listener = listener;
    }

    private String roomId;
    int count;
    int type;
    RoomPresenterImpl presenter;
    /**
     * The fields are stored even when boxInitBean is null, but the views are then left unchanged.
     * With a count of 3, the labels read name*3 for the attire and the key, and a price of 10
     * shows 30 followed by 豆. A type of 1 picks one box background, and any other value picks the
     * other.
     */
    public void bind(String roomId,int count ,int type, OpenBoxInitBean boxInitBean, RoomPresenterImpl presenter) {
        this.roomId = roomId;
        this.count = count;
        this.type = type;
        this.presenter = presenter;
        this.boxInitBean = boxInitBean;
        if(boxInitBean != null){
            mBinding.daysText.setText(count+"天");
            mBinding.attireCountText.setText(boxInitBean.getAttireName()+"*"+count);

            mBinding.keyCountText.setText(boxInitBean.getKeyName()+"*"+count);
            mBinding.descText.setText("购买"+count+"个"+boxInitBean.getAttireName()+"，即可获得"+count+"个"+boxInitBean.getKeyName());
            mBinding.priceText.setText(boxInitBean.getPrice()*count+"豆");
            ImageLoader.loadImage(mBinding.attireImage,boxInitBean.getTxk());
            LogUtils.log(new Object[]{"aOpenBoxInitBean--"+boxInitBean.getCoin()});
            mBinding.balanceText.setText("余额："+boxInitBean.getCoin());

            mBinding.boxTypeView.setBackgroundResource(type == 1 ?R.drawable.xys_j :R.drawable.xys_y);

        }

    }

    OpenBoxInitBean boxInitBean;
}
