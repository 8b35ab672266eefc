/*
 * Groups seven view callback sets, each method taking at most one entity and returning nothing.
 * TaskView and ProfileView both receive TaskData, TaskGetAwardData and ProfileBean, while
 * AwardView takes only the first two, so one presenter can feed these screens the same payloads
 * through differently named methods.
 */
package com.valletro.fq.stub.contract;

import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.task.GoldExchangeResultData;
import com.valletro.fq.stub.entity.task.GoldMallData;
import com.valletro.fq.stub.entity.task.GoldMallExchangeData;
import com.valletro.fq.stub.entity.task.TaskData;
import com.valletro.fq.stub.entity.task.TaskGetAwardData;
import com.valletro.fq.stub.entity.task.TaskGoldLotteryData;
import com.valletro.fq.stub.entity.task.TaskLotteryInitData;
import com.valletro.fq.stub.entity.task.TaskLotteryRecordData;
import com.valletro.fq.stub.mvp.IView;

/**
 * Contract for the task centre, sign-in, gold mall and gold lottery screens, all served by
 * TaskPresenterImpl. Each screen has its own view.
 */
public class TaskContract {

    /** The task centre (TaskActivity). */
    public interface TaskView extends IView {

        void showTaskData(TaskData data);

        void onAwardLoaded(TaskGetAwardData data);

        /**
         * Takes no argument, so any award details reach the view only through onAwardLoaded or
         * onAwardClaimed.
         */
        void onClaimSuccess();

        void onAwardClaimed(TaskGetAwardData data);

        void onProfileLoaded(ProfileBean bean);
    }

    /** The task dialog in the room (TaskDialogFragment). */
    public interface ProfileView extends IView {

        void onTaskData(TaskData data);

        void onRewardClaimed();

        void onAwardData(TaskGetAwardData data);

        void onProfileLoaded(ProfileBean profile);
    }

    /** The sign-in dialog (TaskSignInDialog). */
    public interface AwardView extends IView {

        void onTaskDataLoaded(TaskData data);

        void onAwardReceived(TaskGetAwardData data);
    }

    public interface GoldMallView extends IView {

        void showMallData(GoldMallData mallData);

        /**
         * Receives the outcome of one exchange; the mall listing itself arrives separately through
         * showMallData.
         */
        void showExchangeResult(GoldExchangeResultData exchangeResultData);
    }

    public interface GoldMallExchangeView extends IView {

        void showExchangeRecords(GoldMallExchangeData data);
    }

    public interface LotteryRecordView extends IView {

        void showWinningRecords(TaskLotteryRecordData recordData);
    }

    public interface LotteryView extends IView {

        void showInitData(TaskLotteryInitData initData);

        /**
         * Receives one draw's result; the lottery's starting data comes through showInitData.
         */
        void showDrawResult(TaskGoldLotteryData lotteryData);
    }
}
