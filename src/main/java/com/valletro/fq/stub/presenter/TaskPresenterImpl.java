/*
 * Drives the task centre screens. Each public method sends one ApiService request built with
 * getApi(ApiService.class, 1) and the base transformer, registers it through addSubscription, and
 * forwards the result to the view fields it targets. Several requests fan out to more than one of
 * the seven views, so the task, profile and award screens that share this presenter see the same
 * results. Every delivery checks its view for null, and onDestroy clears all seven, so late
 * responses are dropped. No method relies on another having run first.
 */
package com.valletro.fq.stub.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.contract.TaskContract;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.task.GoldExchangeResultData;
import com.valletro.fq.stub.entity.task.GoldMallData;
import com.valletro.fq.stub.entity.task.GoldMallExchangeData;
import com.valletro.fq.stub.entity.task.TaskData;
import com.valletro.fq.stub.entity.task.TaskGetAwardData;
import com.valletro.fq.stub.entity.task.TaskGoldLotteryData;
import com.valletro.fq.stub.entity.task.TaskLotteryInitData;
import com.valletro.fq.stub.entity.task.TaskLotteryRecordData;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;

/**
 * Extends BasePresenter for addSubscription, getApi, transformer and the lifecycle onDestroy it
 * overrides; one instance can feed several of the views below at once.
 */
public class TaskPresenterImpl extends BasePresenter {

    /**
     * Receives task data, weekly sign awards, claim confirmations, activity box awards and profile
     * data, plus errors from each of those requests.
     */
    private TaskContract.TaskView taskView;
    /**
     * Receives task data, claim confirmations, activity box awards and profile data.
     */
    private TaskContract.ProfileView profileView;
    /**
     * Receives task data and weekly sign awards only; activity box results from claimAward do not
     * reach it.
     */
    private TaskContract.AwardView awardView;
    /**
     * Receives both the mall listing and exchange results, and errors from either request.
     */
    private TaskContract.GoldMallView goldMallView;
    /**
     * Receives only the paged log from loadGoldMallLog.
     */
    private TaskContract.GoldMallExchangeView goldMallExchangeView;
    /**
     * Receives only draw records from loadLotteryRecords.
     */
    private TaskContract.LotteryRecordView lotteryRecordView;
    /**
     * Receives the lottery init data and each draw result.
     */
    private TaskContract.LotteryView lotteryView;

    /**
     * All seven views are cleared before the base teardown, so any callback that still runs
     * afterwards finds null and skips delivery.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        taskView = null;
        profileView = null;
        awardView = null;
        goldMallView = null;
        goldMallExchangeView = null;
        lotteryRecordView = null;
        lotteryView = null;
        super.onDestroy(owner);
    }

    /**
     * The same TaskData goes to the task, profile and award views in that order. An error is also
     * reported to each of the three that is set, so one failure can produce up to three onError
     * calls.
     */
    public void loadTasks() {
        addSubscription(getApi(ApiService.class, 1)
                .getTaskCenter()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<TaskData>() {
                    @Override
                    protected void onSuccess(TaskData data) {
                        showTasks(data);
                    }

                    protected void showTasks(TaskData data) {
                        if (taskView != null) {
                            taskView.showTaskData(data);
                        }
                        if (profileView != null) {
                            profileView.onTaskData(data);
                        }
                        if (awardView != null) {
                            awardView.onTaskDataLoaded(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // taskView.onError is shared by the task, sign, claim, box and profile
                        // requests, so the code and message are the only clue to which call
                        // failed.
                        if (taskView != null) {
                            taskView.onError(code, message);
                        }
                        if (profileView != null) {
                            profileView.onError(code, message);
                        }
                        if (awardView != null) {
                            awardView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * Calls the weekly sign-in endpoint, and the result goes to the task and award views.
     */
    public void weekSign() {
        addSubscription(getApi(ApiService.class, 1)
                .weekSign()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<TaskGetAwardData>() {
                    @Override
                    protected void onSuccess(TaskGetAwardData data) {
                        showAwards(data);
                    }

                    protected void showAwards(TaskGetAwardData data) {
                        if (taskView != null) {
                            taskView.onAwardLoaded(data);
                        }
                        if (awardView != null) {
                            awardView.onAwardReceived(data);
                        }
                    }

                    // Errors reach the same two views as the result; the profile view never hears
                    // about a sign failure.
                    @Override
                    protected void onError(int code, String message) {
                        if (taskView != null) {
                            taskView.onError(code, message);
                        }
                        if (awardView != null) {
                            awardView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * taskId is sent as given. The response payload is typed Object and ignored, so the views
     * learn only that the claim succeeded, with no reward details.
     */
    public void claimTask(int taskId) {
        addSubscription(getApi(ApiService.class, 1)
                .getTask(taskId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (taskView != null) {
                            taskView.onClaimSuccess();
                        }
                        if (profileView != null) {
                            profileView.onRewardClaimed();
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (taskView != null) {
                            taskView.onError(code, message);
                        }
                        if (profileView != null) {
                            profileView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * Opens the activity box for the given num (the activity degree); the result goes to the task
     * and profile views, not to the award view.
     */
    public void claimAward(int num) {
        addSubscription(getApi(ApiService.class, 1)
                .openActiveBox(num)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<TaskGetAwardData>() {
                    @Override
                    protected void onSuccess(TaskGetAwardData data) {
                        onAwardClaimed(data);
                    }

                    protected void onAwardClaimed(TaskGetAwardData data) {
                        if (taskView != null) {
                            taskView.onAwardClaimed(data);
                        }
                        if (profileView != null) {
                            profileView.onAwardData(data);
                        }
                    }

                    // Errors go to the same task and profile pair that receives the award.
                    @Override
                    protected void onError(int code, String message) {
                        if (taskView != null) {
                            taskView.onError(code, message);
                        }
                        if (profileView != null) {
                            profileView.onError(code, message);
                        }
                    }
                }));
    }

    public void loadProfile(String uid) {
        // "0" when the profile belongs to the signed-in user, otherwise "1"
        String relation = "1";
        // Examples: signed-in uid "1001" with uid "1001" sends relation "0". uid "2002", a null
        // uid, no signed-in user or an empty signed-in uid all send "1". The signature is computed
        // from the requested uid, not the signed-in one.
        if (UserManager.getUser() != null
                && !TextUtils.isEmpty(UserManager.getUser().getUid())
                && UserManager.getUser().getUid().equals(uid)) {
            relation = "0";
        }
        addSubscription(getApi(ApiService.class, 1)
                .getUserInfo(uid, TokenUtils.getSignatureWithSuffix(uid), relation)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<ProfileBean>() {
                    @Override
                    protected void onSuccess(ProfileBean data) {
                        showProfile(data);
                    }

                    // Unlike loadTasks, the award view is not told about profile data.
                    protected void showProfile(ProfileBean data) {
                        if (taskView != null) {
                            taskView.onProfileLoaded(data);
                        }
                        if (profileView != null) {
                            profileView.onProfileLoaded(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (taskView != null) {
                            taskView.onError(code, message);
                        }
                        if (profileView != null) {
                            profileView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * The initial lottery state goes only to the lottery view; no other view is refreshed.
     */
    public void loadLotteryInit() {
        addSubscription(getApi(ApiService.class, 1)
                .getGoldCoinBoxInit()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<TaskLotteryInitData>() {
                    @Override
                    protected void onSuccess(TaskLotteryInitData data) {
                        showLotteryInit(data);
                    }

                    protected void showLotteryInit(TaskLotteryInitData data) {
                        if (lotteryView != null) {
                            lotteryView.showInitData(data);
                        }
                    }

                    // A failed init and a failed draw both land on lotteryView.onError, so the
                    // view cannot tell from the callback alone which request failed.
                    @Override
                    protected void onError(int code, String message) {
                        if (lotteryView != null) {
                            lotteryView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * num is passed straight to the server and is not checked here.
     */
    public void openGoldCoinBox(int num) {
        addSubscription(getApi(ApiService.class, 1)
                .openGoldCoinBox(num)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<TaskGoldLotteryData>() {
                    @Override
                    protected void onSuccess(TaskGoldLotteryData data) {
                        showGoldLottery(data);
                    }

                    // Only the draw result is delivered; the record list in lotteryRecordView is
                    // not reloaded here.
                    protected void showGoldLottery(TaskGoldLotteryData data) {
                        if (lotteryView != null) {
                            lotteryView.showDrawResult(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (lotteryView != null) {
                            lotteryView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * page is sent unchecked. Each call delivers its page to the record view as received, and
     * combining pages is left to the view.
     */
    public void loadLotteryRecords(int page) {
        addSubscription(getApi(ApiService.class, 1)
                .getGoldCoinBoxLog(page)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<TaskLotteryRecordData>() {
                    @Override
                    protected void onSuccess(TaskLotteryRecordData data) {
                        showLotteryRecords(data);
                    }

                    protected void showLotteryRecords(TaskLotteryRecordData data) {
                        if (lotteryRecordView != null) {
                            lotteryRecordView.showWinningRecords(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (lotteryRecordView != null) {
                            lotteryRecordView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * The mall listing goes to goldMallView, which also receives exchange results from
     * exchangeGold.
     */
    public void loadGoldMall() {
        addSubscription(getApi(ApiService.class, 1)
                .getGoldMallInit()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<GoldMallData>() {
                    @Override
                    protected void onSuccess(GoldMallData data) {
                        showGoldMall(data);
                    }

                    protected void showGoldMall(GoldMallData data) {
                        if (goldMallView != null) {
                            goldMallView.showMallData(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (goldMallView != null) {
                            goldMallView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * rewardId and rewardType are sent as a pair without local checks. After a success, neither
     * the mall listing nor the log from loadGoldMallLog is reloaded.
     */
    public void exchangeGold(int rewardId, int rewardType) {
        addSubscription(getApi(ApiService.class, 1)
                .goldMallExchange(rewardId, rewardType)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<GoldExchangeResultData>() {
                    @Override
                    protected void onSuccess(GoldExchangeResultData data) {
                        showExchangeResult(data);
                    }

                    protected void showExchangeResult(GoldExchangeResultData data) {
                        if (goldMallView != null) {
                            goldMallView.showExchangeResult(data);
                        }
                    }

                    // Listing and exchange failures share goldMallView.onError, so only the code
                    // and message distinguish them.
                    @Override
                    protected void onError(int code, String message) {
                        if (goldMallView != null) {
                            goldMallView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * Fetches one page of the gold mall log and shows it in the exchange view.
     */
    public void loadGoldMallLog(int page) {
        addSubscription(getApi(ApiService.class, 1)
                .getGoldMallLog(page)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<GoldMallExchangeData>() {
                    @Override
                    protected void onSuccess(GoldMallExchangeData data) {
                        showGoldMallExchange(data);
                    }

                    protected void showGoldMallExchange(GoldMallExchangeData data) {
                        if (goldMallExchangeView != null) {
                            goldMallExchangeView.showExchangeRecords(data);
                        }
                    }

                    // Only the exchange view hears about a failed log load; goldMallView is not
                    // affected.
                    @Override
                    protected void onError(int code, String message) {
                        if (goldMallExchangeView != null) {
                            goldMallExchangeView.onError(code, message);
                        }
                    }
                }));
    }
}
