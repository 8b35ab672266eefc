/*
 * Shows the gold mall: the user's gold balance and a three-column grid of rewards loaded through
 * loadGoldMall. Tapping a reward opens a confirm dialog, and confirming sends exchangeGold with
 * the reward's id and type. The tapped reward's name waits in pendingRewardName until
 * showExchangeResult updates the balance, shows the name in a success dialog and clears it.
 * onError with code 501 shows an insufficient-gold dialog, and the record button opens
 * GoldExchangeRecordActivity.
 */
package com.valletro.fq.mine.activity.task;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter2.GoldMallAdapter;
import com.valletro.fq.mine.binding.ExchangeBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.entity.task.GoldExchangeResultData;
import com.valletro.fq.stub.entity.task.GoldMallData;
import com.valletro.fq.stub.contract.TaskContract;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.TaskPresenterImpl;

public class GoldMallActivity extends BaseActivity<ExchangeBinding, TaskPresenterImpl>
        implements TaskContract.GoldMallView {

    private GoldMallAdapter adapter;
    /**
     * Set on each tap and read by showExchangeResult; a second tap before a result arrives
     * overwrites it.
     */
    private String pendingRewardName;

    /**
     * Starts as an empty placeholder and is replaced by showMallData.
     */
    private GoldMallData mallData;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_mall;
    }

    @Override
    protected void initView() {
        mallData = new GoldMallData();
        adapter = new GoldMallAdapter(mContext);
        mBinding.rvExchange.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvExchange.setAdapter(adapter);

        adapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The name is kept here because showExchangeResult takes only the new balance from
                // its result.
                pendingRewardName = adapter.getItems().get(position).reward_name;

                showExchangeConfirm(adapter.getItems().get(position).reward_price,
                        adapter.getItems().get(position).reward_name, adapter.getItems().get(position).reward_id,
                        adapter.getItems().get(position).reward_type);
            }
        });

        mPresenter.loadGoldMall();

        subscribeClick(mBinding.tvExchangeRecord, object -> {
            startActivity(new Intent(mContext, GoldExchangeRecordActivity.class));
        });
    }

    protected TaskPresenterImpl createPresenter() {
        return new TaskPresenterImpl();
    }

    private void showExchangeConfirm(String gold, String name, int goodsId, int goodsType) {
        AlertDialog confirmDialog = new AlertDialog(mContext);
        confirmDialog.setCoinExchangeMessage(gold, name);
        confirmDialog.setLeftButton("取消", R.color.FF333333, null);
        // Only the right button sends the exchange; the id and type of the tapped reward are
        // passed in.
        confirmDialog.setRightButton("好的", R.color.white, (v, dialog) -> {
            exchange(goodsId, goodsType, v, dialog);
        });
        confirmDialog.show();
    }

    private void exchange(int goodsId, int goodsType, View v, Dialog dialog) {
        // The dialog is closed right after the request; the outcome arrives later through
        // showExchangeResult or onError.
        mPresenter.exchangeGold(goodsId, goodsType);

        dialog.dismiss();
    }

    private void showInsufficientGoldDialog() {
        AlertDialog insufficientGoldDialog = new AlertDialog(mContext);
        insufficientGoldDialog.setMessage("金币数量不足，赶快做任务领取吧");
        insufficientGoldDialog.setLeftButtonVisible(false);
        // The static helper matches the (View, Dialog) listener shape and only dismisses the
        // dialog.
        insufficientGoldDialog.setRightButton("好的", R.color.white, GoldMallActivity::dismissInsufficientDialog);
        insufficientGoldDialog.show();
    }

    private static void dismissInsufficientDialog(View v, Dialog dialog) {
        dialog.dismiss();
    }

    private void showMessageDialog(String message) {
        AlertDialog msgDialog = new AlertDialog(mContext);
        msgDialog.setSuccessMessage(message);
        msgDialog.setLeftButtonVisible(false);
        msgDialog.setRightButton("好的", R.color.white, GoldMallActivity::dismissMessageDialog);
        msgDialog.show();
    }

    private static void dismissMessageDialog(View v, Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void showMallData(GoldMallData mallData) {
        this.mallData = mallData;
        // The balance is shown as text by appending it to an empty string.
        mBinding.tvMyGold.setText(mallData.self_gold_num + "");
        adapter.setItems(mallData.reward_list);
    }

    @Override
    public void showExchangeResult(GoldExchangeResultData exchangeResultData) {
        mBinding.tvMyGold.setText(exchangeResultData.self_gold_num + "");
        // The success dialog shows the name saved at tap time.
        showMessageDialog(pendingRewardName);

        //清空临时存储的奖品名称
        pendingRewardName = "";
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        // Code 501 gets the insufficient-gold dialog; any other code gets only the base class
        // handling.
        if (code == 501) {
            showInsufficientGoldDialog();
        }
    }
}
