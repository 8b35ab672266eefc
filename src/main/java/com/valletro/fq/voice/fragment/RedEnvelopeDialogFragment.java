/*
 * Lets the user set up and pay for a room red packet. On open, the presenter loads red packet
 * config, which showRedPacketData stores and the amount/time dialogs and info dialog read. Picking
 * an amount also resets the time to the first option. Send validates amount, count, time and room
 * lock, then asks the presenter with pay type 2 for WeChat or 1 for Alipay. The presenter's reply,
 * showRedEnvelopePaid, starts WeChat Pay or, after a permission request, Alipay. A successful
 * payment closes the dialog. setRoomSnapshot must be called before Send is pressed, because Send
 * reads the room's lock state and title from it.
 */
package com.valletro.fq.voice.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.alipay.AlipayHandler;
import com.valletro.fq.core.alipay.PayResult;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.wxpay.WxpayBroadcast;
import com.valletro.fq.core.wxpay.WxpayLauncher;
import com.valletro.fq.stub.entity.redpacket.RedEnvelopePayBean;
import com.valletro.fq.stub.entity.redpacket.RedPacketData;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.RedEnvelopeSendBaseBinding;
import com.valletro.fq.voice.dialog.TimeMoneyDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class RedEnvelopeDialogFragment extends BaseDialogFragment
        implements RoomContract.RedEnvelopeView {

  private RoomSnapshot roomSnapshot;
  /**
   * Amount string from the amount dialog; it is sent as the red packet amount.
   */
  private String money;
  /**
   * Created for each WeChat payment; releaseReceiver uses it to unregister the result receiver.
   */
  private WxpayLauncher launcher;
  /**
   * Built once, with the redPacketData held at the first info click, and reused after that.
   */
  private RedPacketInfoDialog infoDialog;
  private RedPacketData redPacketData;
  /**
   * Stays empty until a time is chosen, and Send refuses to proceed while it is empty.
   */
  private String selectedTime = "";
  /**
   * Id of the chosen amount, passed to both TimeMoneyDialog instances.
   */
  private int moneyIndex;

  /**
   * Receives the WeChat Pay result. Success unregisters the receiver and closes the dialog.
   * Failure unregisters it but keeps the dialog open so the user can try again.
   */
  private WxpayBroadcast.WxpayReceiver receiver = new WxpayBroadcast.WxpayReceiver() {
    @Override
    public void onSuccess() {
      releaseReceiver();
      SafeToastUtils.showShortToast("支付成功");
      dismiss();
    }

    @Override
    public void onFailure() {
      SafeToastUtils.showShortToast("支付未完成");
      releaseReceiver();
    }
  };

  @Override
  protected BasePresenter initPresenter() {
    return createPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_red_envelope_dialog;
  }

  @Override
  protected void initView() {
    // Config is requested first so that the dialogs can use it. WeChat is selected by default.
    loadPacketData();
    ((RedEnvelopeSendBaseBinding) mBinding).ivWechatCheck.setSelected(true);

    ((RedEnvelopeSendBaseBinding) mBinding).btnSend.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Checks run in order: amount, count, count range, time, room lock. The first
                // check that fails shows a toast and stops.
                if (TextUtils.isEmpty(((RedEnvelopeSendBaseBinding) mBinding).tvMoney.getText().toString())) {
                  SafeToastUtils.showShortToast("请先输入红包金额");
                  return;
                }
                if (TextUtils.isEmpty(((RedEnvelopeSendBaseBinding) mBinding).etCount.getText().toString())) {
                  SafeToastUtils.showShortToast("请先输入红包个数");
                  return;
                }

                int number = Integer.parseInt(((RedEnvelopeSendBaseBinding) mBinding).etCount.getText().toString());
                // The accepted range includes both ends: 2 and 101 are refused, 3 and 100 are
                // accepted.
                if (number < 3 || number > 100) {
                  SafeToastUtils.showShortToast("红包个数需要在3-100个");
                  return;
                }

                if (selectedTime.equals("")) {
                  SafeToastUtils.showShortToast("请先选择时间");
                  return;
                }

                LogUtils.log("11111>>>" + roomSnapshot.getRoomData().getRoomData().isRoomLock());
                if (roomSnapshot.getRoomData().getRoomData().isRoomLock()) {
                  SafeToastUtils.showShortToast("加锁房间不能发送红包");
                  return;
                }

                // The progress indicator is hidden again in showRedEnvelopePaid or onError.
                showProgress();
                // The pay type sent is 2 when WeChat is selected, otherwise 1 (Alipay).
                if (((RedEnvelopeSendBaseBinding) mBinding).ivWechatCheck.isSelected()) {
                  ((RoomPresenterImpl) mPresenter).sendRedEnvelope(roomSnapshot.getTitle(), selectedTime, money,
                          ((RedEnvelopeSendBaseBinding) mBinding).etCount.getText().toString(), 2);
                } else {
                  ((RoomPresenterImpl) mPresenter).sendRedEnvelope(roomSnapshot.getTitle(), selectedTime, money,
                          ((RedEnvelopeSendBaseBinding) mBinding).etCount.getText().toString(), 1);
                }
              }
            });

    ((RedEnvelopeSendBaseBinding) mBinding).ivInfo.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (infoDialog == null) {
                  infoDialog = new RedPacketInfoDialog(redPacketData);
                }
                infoDialog.showAtCenter(getFragmentManager());
              }
            });

    ((RedEnvelopeSendBaseBinding) mBinding).layoutMoney.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Mode 1 opens the amount picker.
                TimeMoneyDialog infoDialog =
                        new TimeMoneyDialog(mContext, 1, redPacketData, moneyIndex);
                infoDialog.setCallback(
                        new TimeMoneyDialog.ChoiceCallback() {
                          @Override
                          public void onSelected(int moneyId, String money) {
                            ((RedEnvelopeSendBaseBinding) mBinding).tvMoney.setText(money);
                            RedEnvelopeDialogFragment.this.money = money;
                            moneyIndex = moneyId;

                            // Choosing an amount resets the time to the first entry of the first
                            // list in getTime(), so the shown time and selectedTime match the new
                            // amount.
                            selectedTime = (String) ((List) redPacketData.getTime().get(0)).get(0);
                            ((RedEnvelopeSendBaseBinding) mBinding).tvTime.setText(selectedTime + "开抢");
                          }

                          @Override
                          public void onSelected(String timeNumber) {}
                        });
                infoDialog.showAtBottom();
              }
            });

    ((RedEnvelopeSendBaseBinding) mBinding).tvTime.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The time picker opens only after an amount is chosen.
                if (TextUtils.isEmpty(((RedEnvelopeSendBaseBinding) mBinding).tvMoney.getText().toString())) {
                  SafeToastUtils.showShortToast("请先选择红包金额");
                  return;
                }
                // Mode 2 opens the time picker.
                TimeMoneyDialog infoDialog =
                        new TimeMoneyDialog(mContext, 2, redPacketData, moneyIndex);
                infoDialog.setCallback(
                        new TimeMoneyDialog.ChoiceCallback() {
                          @Override
                          public void onSelected(String timeNumber) {
                            selectedTime = timeNumber;
                            ((RedEnvelopeSendBaseBinding) mBinding).tvTime.setText(timeNumber + "开抢");
                          }

                          @Override
                          public void onSelected(int moneyId, String money) {}
                        });
                infoDialog.showAtBottom();
              }
            });

    ((RedEnvelopeSendBaseBinding) mBinding).layoutWechat.setOnClickListener(
            new View.OnClickListener() {
              // The two payment rows act as a pair: selecting one clears the other. Send and
              // showRedEnvelopePaid read only ivWechatCheck.
              @Override
              public void onClick(View v) {
                ((RedEnvelopeSendBaseBinding) mBinding).ivWechatCheck.setSelected(true);
                ((RedEnvelopeSendBaseBinding) mBinding).ivAlipayCheck.setSelected(false);
              }
            });
    ((RedEnvelopeSendBaseBinding) mBinding).layoutAlipay.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ((RedEnvelopeSendBaseBinding) mBinding).ivWechatCheck.setSelected(false);
                ((RedEnvelopeSendBaseBinding) mBinding).ivAlipayCheck.setSelected(true);
              }
            });
  }

  private void loadPacketData() {
    ((RoomPresenterImpl) mPresenter).loadRedPacketData();
  }

  /**
   * launcher is null until a WeChat payment starts, and then nothing is registered to release.
   */
  private void releaseReceiver() {
    if (launcher != null) {
      launcher.unregisterReceiver(receiver);
    }
  }

  /**
   * Picks the payment path from the WeChat check as it is when the reply arrives. A null bean on
   * the WeChat path only hides the progress indicator.
   */
  @Override
  public void showRedEnvelopePaid(RedEnvelopePayBean bean) {
    hideProgress();
    if (((RedEnvelopeSendBaseBinding) mBinding).ivWechatCheck.isSelected()) {
      if (bean != null) {

        WxpayLauncher.PayParams params = new WxpayLauncher.PayParams();
        params.setAppId(bean.appid);
        params.setNonceStr(bean.noncestr);
        params.setPackageValue(bean.packageX);
        params.setPartnerId(bean.partnerid);
        params.setPrepayId(bean.prepayid);
        params.setSign(bean.sign);
        params.setTimeStamp(bean.timestamp);
        // The launcher is built from the server's signed fields, starts the payment, and then
        // registers the receiver that handles the result.
        launcher = params.build();
        launcher.setContext(mContext);
        launcher.pay(mContext);
        launcher.registerReceiver(receiver);
      }
    } else {
      // Alipay needs the phone-state and storage permissions first. The rationale step continues
      // at once, and a denial ends without payment.
      AndPermission.with(mContext)
              .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
              .rationale(
                      (context, data, executor) -> {
                        executor.execute();
                      })
              .onGranted(
                      requestCode -> {
                        startAlipay(bean, requestCode);
                      })
              .onDenied(
                      data -> {

                      })
              .start();
    }
  }

  /**
   * Pays with the order string from bean.appPayRequest.
   */
  private void startAlipay(RedEnvelopePayBean bean, List<String> requestCode) {
    String orderInfo = bean.appPayRequest;
    payWithAlipay(orderInfo);
  }

  /**
   * Success toasts and closes the dialog; failure shows the returned message and keeps the dialog
   * open.
   */
  private void payWithAlipay(String data) {
    AlipayHandler payHandler = new AlipayHandler(getActivity());
    payHandler.pay(data);
    payHandler.setPayCallback(
            new AlipayHandler.PayCallback() {
              @Override
              public void onPaySuccess(PayResult payResult) {
                SafeToastUtils.showShortToast("支付成功");
                dismiss();
              }

              @Override
              public void onPayFailed(String msg) {
                SafeToastUtils.showShortToast(msg);
              }
            });
  }

  @Override
  public void showRedPacketData(RedPacketData data) {
    // Stored for the info dialog and both TimeMoneyDialog pickers to read.
    redPacketData = data;
  }

  protected RoomPresenterImpl createPresenter() {
    return new RoomPresenterImpl();
  }

  @Override
  public void onError(int type, String msg) {
    // Only clears the progress indicator so the user can retry.
    hideProgress();
  }

  public void setRoomSnapshot(RoomSnapshot screenMode) {
    roomSnapshot = screenMode;
  }
}
