/*
 * Runs the about screen, which shows the version name and build number from AppInfoUtil and
 * contact details that ProfilePresenterImpl.loadAppData returns through showAppData. Tapping a
 * contact row copies the text currently shown in the matching view. That is whatever showAppData
 * last set, or the layout's own text if the data has not arrived yet. Taps on the version text and
 * the icon write flags to SpUtils, and the version-text tap also posts an EventBus event.
 */
package com.valletro.fq.mine.activity;

import android.view.View;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.MineMenuBinding;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.entity.AppDataBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.AppInfoUtil;
import com.valletro.fq.stub.utils.ClipboardUtils2;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.EventBus;

public class AboutActivity extends BaseActivity implements ProfileViews.AppDataView {

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        String versionName = AppInfoUtil.getVersionName(mContext);
        // The version name goes into seventhTextView, and this same view also gets the log-display
        // click listener below.
        ViewUtils.setText((View) ((MineMenuBinding) mBinding).seventhTextView, versionName);

        // The build line is "Build:" followed by the version code, so a version code of 42 shows
        // "Build:42".
        ViewUtils.setText((View) ((MineMenuBinding) mBinding).fifthTextView, "Build:" + AppInfoUtil.getVersionCode(this));

        ((MineMenuBinding) mBinding).seventhTextView.setOnClickListener(v -> enableLogDisplay(v));

        ((MineMenuBinding) mBinding).iconImage.setOnClickListener(v -> clearRoomMsgHeight(v));

        ((ProfilePresenterImpl) mPresenter).loadAppData();

        // subscribeClick is used for both contact rows. The binding views must already be bound
        // when initView runs.
        subscribeClick(((MineMenuBinding) mBinding).thirdLayout, value -> {
            copyWeixin(value);
        });
        subscribeClick(((MineMenuBinding) mBinding).secondLayout, value -> {
            copyEmail(value);        //复制邮箱
        });
    }

    /**
     * Stores LogIsShow as true in SpUtils and posts a RedPacketInfo with count 769 for EventBus
     * subscribers. It is static and touches no activity state.
     */
    private static void enableLogDisplay(View v) {
        System.out.println("LogIsShow===");
        SpUtils.put("LogIsShow", true);
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(769);
        EventBus.getDefault().post(redPacketInfo);
    }

    /**
     * Resets the stored RoomMsgHeight value to 0.
     */
    private static void clearRoomMsgHeight(View v) {
        SpUtils.put("RoomMsgHeight", 0);
    }

    private void copyWeixin(Object value) throws Exception {
        //复制微信号
        final String weixinContact = ((MineMenuBinding) mBinding).sixthTextView.getText().toString();//获取微信联系文本内容
        // sixthTextView is the view that showAppData fills from getWeixin.
        ClipboardUtils2.copyWechatId(weixinContact);
    }

    private void copyEmail(Object value) throws Exception {
        // firstTextView is the view that showAppData fills from getEmail, so this copies the email
        // shown on screen.
        final String email = ((MineMenuBinding) mBinding).firstTextView.getText().toString();
        ClipboardUtils2.copyEmail(email);
    }


    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * Copies four fields into the views. Only firstTextView and sixthTextView are later read back
     * by the copy handlers.
     */
    @Override
    public void showAppData(AppDataBean appDataInfo) {
        ((MineMenuBinding) mBinding).firstTextView.setText(appDataInfo.getEmail());
        ((MineMenuBinding) mBinding).thirdTextView.setText(appDataInfo.getWeibo());
        ((MineMenuBinding) mBinding).sixthTextView.setText(appDataInfo.getWeixin());
        ((MineMenuBinding) mBinding).secondTextView.setText(appDataInfo.getFuwu());
    }

}
