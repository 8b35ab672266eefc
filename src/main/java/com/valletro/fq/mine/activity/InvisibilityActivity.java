/*
 * Shows three privacy switches (rank, visit, online) as open or closed icons and lets the user
 * flip them, gated by the user's duke id. initView copies the three switch values and the duke id
 * from the cached user info, then draws the icons. A click that passes its duke-id check calls
 * toggleState, which sends all three values to the server with only the chosen one flipped. On
 * success, that one value is written back to the field, the cached user info and its icon.
 */
package com.valletro.fq.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.RankBinding;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.UserManager;

/**
 * 隐身功能
 */
@Route(path = "/mine/invisibility")
public class InvisibilityActivity extends BaseActivity<RankBinding, BasePresenter> {

    /**
     * Each switch counts as open only when its value is exactly 1; any other value draws the
     * closed icon and toggles to 1. dukeId is read once in initView and is the only input to the
     * click gates.
     */
    int rankStat = 0, visitStat = 0, onlineStat = 0, dukeId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invibility;
    }

    @Override
    protected void initView() {
        // The fields must be filled before refreshSwitches runs, because it draws purely from
        // them.
        rankStat = UserManager.getUserInfo().getState_rank();
        visitStat = UserManager.getUserInfo().getState_visit();
        onlineStat = UserManager.getUserInfo().getState_online();
        dukeId = UserManager.getUserInfo().getDuke_id();
        LogUtils.log(new Object[]{TAG, "mRankStat:" + rankStat + "      mVisitStat:" + visitStat +
                "      mOnlineStat:" + onlineStat + "       mCurrentUserDuke:" + dukeId});
        refreshSwitches();
    }

    /**
     * 刷新开关状态
     */
    private void refreshSwitches() {
        // Only 1 maps to invisibility_open; for example 0 or 2 both show invisibility_close.
        mBinding.imgRank.setImageResource(rankStat == 1 ? R.drawable.invisibility_open : R.drawable.invisibility_close);
        mBinding.imgVisit.setImageResource(visitStat == 1 ? R.drawable.invisibility_open : R.drawable.invisibility_close);
        mBinding.imgOnline.setImageResource(onlineStat == 1 ? R.drawable.invisibility_open : R.drawable.invisibility_close);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each icon's gate needs a higher dukeId: rank needs at least 6, visit at least 7 and
        // online at least 8.
        subscribeClick(mBinding.imgRank, this::onPublicDukeClick);
        subscribeClick(mBinding.imgVisit, this::onKingDukeClick);
        subscribeClick(mBinding.imgOnline, this::onEmperorDukeClick);
    }

    private void onPublicDukeClick(Object o) throws Exception {
        // Example: dukeId 7 lets rank and visit toggle, while the online icon only shows its
        // toast.
        if (dukeId >= 6) {
            toggleState(1);
        } else {
            SafeToastUtils.showShortToast("达到公爵后开启");
        }
    }

    private void onKingDukeClick(Object o) throws Exception {
        if (dukeId >= 7) {
            toggleState(2);
        } else {
            SafeToastUtils.showShortToast("达到国王后开启");
        }
    }

    private void onEmperorDukeClick(Object o) throws Exception {
        if (dukeId >= 8) {
            toggleState(3);
        } else {
            SafeToastUtils.showShortToast("达到皇帝后开启");
        }
    }

    /**
     * state: 1==rank switch
     * 2==visit switch
     * 3==online switch
     */
    private void toggleState(int state) {
        // Works on local copies so the fields keep the last confirmed values while the request is
        // in flight. Example: rank 1, visit 0, online 0 with state 2 sends (1, 1, 0).
        int setRankStat = rankStat;
        int setVisiStat = visitStat;
        int setOnlineStat = onlineStat;
        // A state other than 1, 2 or 3 matches no case, so the current values are sent unchanged.
        switch (state) {
            case 1:
                if (setRankStat == 1) setRankStat = 0;
                else setRankStat = 1;
                break;
            case 2:
                if (setVisiStat == 1) setVisiStat = 0;
                else setVisiStat = 1;
                break;
            case 3:
                if (setOnlineStat == 1) setOnlineStat = 0;
                else setOnlineStat = 1;
                break;
        }
        // Final copies are needed because the anonymous subscriber captures them, and the set*
        // locals are reassigned above, so they are not effectively final.
        final int sentRankStat = setRankStat, sentVisitStat = setVisiStat, sentOnlineStat = setOnlineStat;
        // The request is subscribed on the io scheduler and observed on the Android main thread,
        // so the callbacks below can touch mBinding directly.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).setUserPrivacySwitch(setRankStat, setVisiStat, setOnlineStat)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The field takes the sent value only on success, so a failed request leaves
                        // the switch, the cached user info and the icon unchanged.
                        switch (state) {
                            case 1:
                                rankStat = sentRankStat;
                                UserManager.getUserInfo().setState_rank(rankStat);
                                mBinding.imgRank.setImageResource(rankStat == 1 ? R.drawable.invisibility_open : R.drawable.invisibility_close);
                                break;
                            case 2:
                                visitStat = sentVisitStat;
                                UserManager.getUserInfo().setState_visit(visitStat);
                                mBinding.imgVisit.setImageResource(visitStat == 1 ? R.drawable.invisibility_open : R.drawable.invisibility_close);
                                break;
                            case 3:
                                onlineStat = sentOnlineStat;
                                UserManager.getUserInfo().setState_online(onlineStat);
                                mBinding.imgOnline.setImageResource(onlineStat == 1 ? R.drawable.invisibility_open : R.drawable.invisibility_close);
                                break;
                        }
                        SafeToastUtils.showShortToast("设置成功");
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        // Only the server message is shown; the fields, cached user info and icons
                        // are left as they were.
                        SafeToastUtils.showShortToast(message);
                    }
                });
    }

    @Override
    protected com.valletro.fq.stub.mvp.BasePresenter initPresenter() {
        return null;
    }
}
