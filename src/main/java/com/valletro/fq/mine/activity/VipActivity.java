/*
 * VIP membership screen showing the user's nickname and two purchase buttons, one for VIP and one
 * for SVIP, each opening BuyVipActivity with its own mType. On every resume it fetches privilege
 * data from ApiService and labels each button as either a first purchase or a renewal. A
 * RedPacketInfo event with count 204 closes the screen.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.VipInfoBaseBinding;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.entity.vip.VipPrivilegeData;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
@Route(path = "/mine/vip")
public class VipActivity extends BaseActivity<VipInfoBaseBinding> {

    @Autowired(name = "type")
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_svip;
    }

    @Override
    protected void initView() {
        binding.titleBar.getTitleTv();
        // The title bar's left image gets a white back icon, stretched with FIT_XY to fill the
        // view.
        ImageView leftIv = binding.titleBar.getLeftImg();
        leftIv.setImageResource(R.drawable.ic_back_white);
        leftIv.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.userNameTv.setText(UserManager.getUser().getNickname());
    }

    @Override
    protected void initListener() {
        super.initListener();
        subscribeClick(binding.vipBuyTv, this::onVipClick);
        subscribeClick(binding.svipBuyTv, this::onSvipClick);
    }

    /**
     * mType is passed as the String "1" for VIP; onSvipClick passes "2".
     */
    private void onVipClick(Object obj) throws Exception {
        startActivity(new Intent(VipActivity.this, BuyVipActivity.class)
                .putExtra("mType", "1"));
    }

    private void onSvipClick(Object obj) throws Exception {
        startActivity(new Intent(VipActivity.this, BuyVipActivity.class)
                .putExtra("mType", "2"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requested on each resume so that returning from BuyVipActivity shows the current status.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getVipPrivilege(1).compose(bindLifecycle()).subscribe(new NewSubscriberCallBack() {
            @Override
            protected void onSuccess(Object o) {
                showVipStatus((VipPrivilegeData) o);
            }

            // Failures leave the button texts as they are.
            @Override
            protected void onError(int code, String msg) {

            }
            protected void showVipStatus(VipPrivilegeData data) {
                // The label reads 立享 only when is_expire is 1 and the expiration time string is
                // exactly "0"; every other combination, including is_expire 1 with any other time,
                // reads 续费.
                if (data.userInfo.vip_is_expire == 1) {
                    if (data.userInfo.vip_expiration_time.equals("0")) {
                        binding.vipBuyTv.setText("立享VIP特权");
                    } else {
                        binding.vipBuyTv.setText("续费VIP特权");
                    }
                } else {
                    binding.vipBuyTv.setText("续费VIP特权");
                }

                // Same rule as for VIP, applied to the svip_* fields.
                if (data.userInfo.svip_is_expire == 1) {
                    if (data.userInfo.svip_expiration_time.equals("0")) {
                        binding.svipBuyTv.setText("立享SVIP特权");
                    }else{
                        binding.svipBuyTv.setText("续费SVIP特权");
                    }
                } else {
                    binding.svipBuyTv.setText("续费SVIP特权");
                }
            }
        });

    }

    /**
     * Count 204 finishes this screen; other counts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        switch (redPacketInfo.getCount()) {
            case 204:
                finish();
                break;

        }

    }

}
