/*
 * Shows the nobility tiers in a tabbed pager and asks the presenter for the user's standing. When
 * the data arrives, onNobilityLoaded moves the pager to the user's tier and fills the progress bar
 * and labels. With no tier (duke_id 0), progress is measured toward the first tier. With a tier,
 * the screen shows the amount still needed to keep it and the progress toward the next tier, or
 * toward the user's own tier threshold at the top level. The title bar image opens a web page
 * whose URL comes from HostUrlsHolder.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.NobilityPagerAdapter;
import com.valletro.fq.mine.binding.NobilityBaseBinding;
import com.valletro.fq.stub.contract.NobilityContract;
import com.valletro.fq.stub.entity.NobilityBean;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.NobilityPresenterImpl;
import com.valletro.fq.stub.view.NobilityWebActivity;

@Route(path = "/mine/Nobility/")
public class NobilityActivity extends BaseActivity implements NobilityContract.NobilityView {


    /**
     * The adapter is created in setupViewPager before the data request, and onNobilityLoaded feeds
     * it the loaded bean.
     */
    NobilityPagerAdapter adapter;
    /**
     * The parser is created lazily the first time a held tier is shown, then reused.
     */
    com.opensource.svgaplayer.SVGAParser svgaParser;
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nobility;
    }

    @Override
    protected void initView() {
        // The pager and adapter are set up before loadNobility, so the callback finds a non-null
        // adapter.
        setupViewPager();
        ((NobilityPresenterImpl) mPresenter).loadNobility();
        ((NobilityBaseBinding) mBinding).nobilityProg.setOnTouchListener(NobilityActivity::consumeTouch);
    }

    /**
     * Returning true swallows every touch on the progress view, so the user cannot change it by
     * touch.
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    protected void initListener() {
        subscribeClick(((NobilityBaseBinding) mBinding).titleBar.getRightImg(), this::openNobilityWeb);
    }

    private void openNobilityWeb(Object o) throws Exception{
        Intent intent = new Intent(mContext, NobilityWebActivity.class);
        intent.putExtra("url", HostUrlsHolder.getInstance().getNobilityUrl());
        mContext.startActivity(intent);
    }

    private void setupViewPager(){
        adapter= new NobilityPagerAdapter(getSupportFragmentManager(),this);
        ((NobilityBaseBinding) mBinding).viewPager.setAdapter(adapter);
        ((NobilityBaseBinding) mBinding).tabLayout.setupWithViewPager(((NobilityBaseBinding) mBinding).viewPager);
    }

    protected NobilityPresenterImpl createPresenter() {
        return new NobilityPresenterImpl();
    }

    /**
     * 更新
     * @param bean
     */
    @Override
    public void onNobilityLoaded(NobilityBean bean) {
        // Without a tier list or a self record, nothing on screen is updated.
        if (bean == null || bean.dukeInfo == null || bean.self == null) {
            return;
        }
        adapter.setNobility(bean);
        if (bean.self.duke_id == 0) {//无身份
            ((NobilityBaseBinding) mBinding).viewPager.setCurrentItem(0);
        } else {
            // The loop does not break, so the last tier whose duke_id matches wins; with no match,
            // the pager stays where it is.
            for (int i = 0; i < bean.dukeInfo.size(); i++) {
                if (bean.dukeInfo.get(i).duke_id == bean.self.duke_id) {
                    ((NobilityBaseBinding) mBinding).viewPager.setCurrentItem(i);//当前身份的美图
                }
            }
        }

        // With no tier, the first entry of dukeInfo is treated as the next goal for the labels and
        // the progress bar.
        if (bean.self.duke_id == 0&&bean.dukeInfo.get(0)!=null) {//0表示无身份

            LogUtils.log("无身份-----1111");
            ((NobilityBaseBinding) mBinding).startTv.setText("无身份");
            ((NobilityBaseBinding) mBinding).endTv.setText(bean.dukeInfo.get(0).duke_name);

            ((NobilityBaseBinding) mBinding).progDocTv.setText("解锁还需要" + (bean.dukeInfo.get(0).duke_coin - bean.self.currentPay) + "贵族值");
            ((NobilityBaseBinding) mBinding).progDocNextTv.setVisibility(View.GONE);

            // Integer percent of the first tier's threshold. For example, currentPay 300 against
            // duke_coin 1000 gives 30.
            int progress = bean.self.currentPay * 100 / bean.dukeInfo.get(0).duke_coin;
            LogUtils.log("无身份---22222-" + bean.self.currentPay + "--->>" + bean.dukeInfo.get(0).duke_coin+"-->>."+progress);
            ((NobilityBaseBinding) mBinding).nobilityProg.setProgress(progress);//无身份0-->满100%
            ((NobilityBaseBinding) mBinding).tvCurrentDate.setText("无");
            ((NobilityBaseBinding) mBinding).nobilityProgTv.setText(bean.self.currentPay+"/"+bean.dukeInfo.get(0).duke_coin);
        } else {
            ((NobilityBaseBinding) mBinding).progDocNextTv.setVisibility(View.VISIBLE);
            ((NobilityBaseBinding) mBinding).tvCurrentDate.setText("当前爵位有效天数：" + bean.self.currentValidDays + "天");
            //有身份
            for (int i = 0; i < bean.dukeInfo.size(); i++) {
                // This is the same duke_id match as above, now used to fill the labels for the
                // user's held tier.
                if (bean.dukeInfo.get(i).duke_id == bean.self.duke_id) {
                    ((NobilityBaseBinding) mBinding).startTv.setText(bean.dukeInfo.get(i).duke_name);
                    try{
                        if (svgaParser==null){
                            svgaParser = new com.opensource.svgaplayer.SVGAParser(mContext);
                        }
                        ((NobilityBaseBinding) mBinding).imgCurrentLevel.setVisibility(View.VISIBLE);
                        // The current tier's special_effects image is loaded into a circle, with
                        // the default drawable used while loading and on error. Any exception here
                        // is ignored, so the labels below still update.
                        ImageLoader.loadCircleThumbnail(((NobilityBaseBinding) mBinding).imgCurrentLevel,bean.dukeInfo.get(i).special_effects,R.drawable.nobility_bottom_current_user_default,R.drawable.nobility_bottom_current_user_default);
                    }catch (Exception e){

                    }

                    // The amount needed to keep the tier is clamped at zero. For example,
                    // duke_relegation 500 and currentPay 700 give -200, which shows as 0.
                    int minus = (bean.dukeInfo.get(i).duke_relegation - bean.self.currentPay);
                    if (minus <= 0) {
                        minus = 0;
                    }

                    ((NobilityBaseBinding) mBinding).progDocTv.setText("保级还需" + minus + "贵族值");

                    // At the last tier, progress is measured against the tier's own duke_coin;
                    // otherwise it is measured against the next tier's. For example, pay 1500
                    // against a next threshold of 2000 gives 75, and pay 2500 gives 125, which is
                    // capped at 100.
                    if (i == bean.dukeInfo.size() - 1){//最高等级
                        int progress = bean.self.currentPay * 100 / bean.dukeInfo.get(i).duke_coin;
                        ((NobilityBaseBinding) mBinding).nobilityProg.setProgress(progress > 100 ? 100 : progress);
                    }else{
                        int progress = bean.self.currentPay * 100 / bean.dukeInfo.get(i+1).duke_coin;
                        ((NobilityBaseBinding) mBinding).nobilityProg.setProgress(progress > 100 ? 100 : progress);
                    }
                    LogUtils.log("已有爵位了----"+i+"-----"+bean.dukeInfo.size()+"---"+bean.dukeInfo.get(i).duke_name);
                    // The last tier shows keep-level texts in place of a next tier name and an
                    // upgrade amount.
                    if (i == bean.dukeInfo.size() - 1) {//最高爵
                        ((NobilityBaseBinding) mBinding).endTv.setText("保级");
                        ((NobilityBaseBinding) mBinding).progDocNextTv.setText("已升至最高等级");
                        ((NobilityBaseBinding) mBinding).progDocTv.setText("保级还需"+minus+"贵族值");
                        ((NobilityBaseBinding) mBinding).nobilityProgTv.setText(bean.self.currentPay+"/"+bean.dukeInfo.get(i).duke_coin);
                    } else {
                        ((NobilityBaseBinding) mBinding).endTv.setText(bean.dukeInfo.get(i + 1).duke_name);
                        ((NobilityBaseBinding) mBinding).progDocNextTv.setText("升级还需要" + (bean.dukeInfo.get(i + 1).duke_coin - bean.self.currentPay) + "贵族值");
                        ((NobilityBaseBinding) mBinding).nobilityProgTv.setText(bean.self.currentPay+"/"+bean.dukeInfo.get(i + 1).duke_coin);
                    }

                }
            }
        }
    }
}
