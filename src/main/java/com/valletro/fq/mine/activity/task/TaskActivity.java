/*
 * Drives the task screen: it asks the presenter for task data on every resume, renders the reply
 * in showTaskData and turns clicks into presenter calls or navigation to other screens. Presenter
 * results come back through the TaskView callbacks, and each of them reloads the tasks so the
 * screen shows the new state. taskData holds the latest loaded data and is read by the click
 * handlers and dialogs, so it stays null until the first load returns. awardAction and awardData
 * tie a box claim request to its reply in onAwardLoaded, which opens the matching dialog.
 */
package com.valletro.fq.mine.activity.task;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.dynamic.activity.ReleaseDynamicActivity;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.SignInAdapter;
import com.valletro.fq.mine.activity.ProfileEditActivity;
import com.valletro.fq.mine.adapter2.TaskAdapter;
import com.valletro.fq.mine.adapter2.TaskNestedAdapter;
import com.valletro.fq.mine.binding.DailySignBinding;
import com.valletro.fq.mine.dialog.VitalityAwardPreviewDialog;
import com.valletro.fq.mine.dialog.VitalityRuleDialog;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.dialog.task.VitalityAwardDialog;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.task.TaskData;
import com.valletro.fq.stub.entity.task.TaskGetAwardData;
import com.valletro.fq.stub.contract.TaskContract;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.presenter.TaskPresenterImpl;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.EventBus;

public class TaskActivity extends BaseActivity<DailySignBinding, TaskPresenterImpl>
        implements TaskContract.TaskView {
    private SignInAdapter signAdapter;
    private TaskNestedAdapter newbieAdapter;
    private TaskAdapter everydayAdapter;

    /**
     * Latest data from showTaskData; null until the first load returns, and replaced on every
     * reload.
     */
    private TaskData taskData;
    private VitalityRuleDialog detailDialog;

    /**
     * Preview dialog for the 300 and 600 boxes; onAwardLoaded calls startPreview on it when
     * awardAction is 2, so it must have been created by showBoxRewardDialog first.
     */
    private VitalityAwardPreviewDialog boxDialog;
    private int awardAction; // 1 直接展示奖励，2 宝箱预览
    /**
     * Reply from the last claimAward call, kept so onPreviewFinished can show it after the preview
     * animation ends.
     */
    private TaskGetAwardData awardData;

    /**
     * Created in initView and used by the task buttons that enter a room; onDestroy dismisses its
     * dialogs.
     */
    private RoomJoiner roomEnterHelper;

    @Override
    protected TaskPresenterImpl initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means the task states are fetched again whenever the user comes back from
        // a screen opened by a task button.
        mPresenter.loadTasks();
    }

    @Override
    protected void initView() {
        // Disabled so the user cannot change it; it only shows the day's activity value set in
        // showTaskData.
        mBinding.progressActive.setEnabled(false);
        roomEnterHelper = new RoomJoiner();

        // Seven columns per row for the sign-in items.
        mBinding.rvSign.setLayoutManager(new GridLayoutManager(mContext, 7));
        signAdapter = new SignInAdapter(mContext);
        mBinding.rvSign.setAdapter(signAdapter);

        // Returning false means the list does not handle vertical scrolling itself.
        LinearLayoutManager nbLayoutManger = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        nbLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvNewbie.setLayoutManager(nbLayoutManger);
        newbieAdapter = new TaskNestedAdapter(mContext);
        mBinding.rvNewbie.setAdapter(newbieAdapter);
        newbieAdapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View template, int position) {
                // Each row acts on is_finish: 0 runs the task's action chosen by its id, 1 claims
                // the task by task_id, 2 shows an already-claimed toast, and any other value does
                // nothing.
                if (template.getId() == R.id.tv_but) {
                    if (newbieAdapter.getItems().get(position).is_finish == 0) {
                        switch (newbieAdapter.getItems().get(position).id) {
                            case 1:
                                mPresenter.loadProfile(UserManager.getUser().getUid());
                                break;
                            case 2:
                                // If a minimised room is open and has a room id, that room is
                                // re-entered; otherwise the room from taskData is joined. For
                                // example, an open mini room "R1" wins over task_room_id.
                                if (MiniWindowManager.getInstance().isMiniRoomOpen() && !TextUtils.isEmpty(MiniWindowManager.getInstance().getRoomId())) {
                                    roomEnterHelper.joinRoom(MiniWindowManager.getInstance().getRoomId(), mContext);
                                }else {
                                    roomEnterHelper.joinRoom(taskData.task_room_id, mContext);
                                }
                                break;
                            case 3:
                                ARouterUtils.buildRoute("/login/bind_phone").withInt("type",1).navigation();
                                break;
                            case 4:
                                //身份认证
                                ClipboardUtils.handleAttestation(Integer.valueOf(UserManager.getUser().getAttestation()));

                                break;
                            case 6:
                                //展示彩蛋
                                SpUtils.put("isShowEgg",true);
                                roomEnterHelper.joinRoom(taskData.task_room_id, mContext);
                                break;
                            case 7:
                                sendEventAndFinish();
                                break;
                            case 8:
                                openReleaseDynamic();
                                break;
                            default:
                        }
                    } else if (newbieAdapter.getItems().get(position).is_finish == 1) {
                        mPresenter.claimTask(newbieAdapter.getItems().get(position).task_id);
                    } else if (newbieAdapter.getItems().get(position).is_finish == 2) {
                        SafeToastUtils.showShortToast("已经领取过奖励");
                    }
                }
            }
        });

        LinearLayoutManager dmLayoutManger = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dmLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvEveryday.setLayoutManager(dmLayoutManger);
        // Daily tasks follow the same is_finish rules as the newbie list but map different task
        // ids to actions.
        everydayAdapter = new TaskAdapter(mContext, 0);
        mBinding.rvEveryday.setAdapter(everydayAdapter);
        everydayAdapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View template, int position) {
                if (template.getId() == R.id.tv_but) {
                    if (everydayAdapter.getItems().get(position).is_finish == 0) {
                        switch (everydayAdapter.getItems().get(position).id) {
                            // These five ids all share the room-entry action and choose a room
                            // with the same mini-window check as newbie task 2.
                            case 10:
                            case 12:
                            case 13:
                            case 14:
                            case 16:
                                if (MiniWindowManager.getInstance().isMiniRoomOpen() && !TextUtils.isEmpty(MiniWindowManager.getInstance().getRoomId())){
                                        roomEnterHelper.joinRoom(MiniWindowManager.getInstance().getRoomId(), mContext);
                                }else {
                                    roomEnterHelper.joinRoom(taskData.task_room_id, mContext);
                                }
                                break;
                            case 15:
                                openReleaseDynamic();
                                break;
                            case 11:
                                // Hides the progress view and then hands text to copyText.
                                hideProgress();
                                ClipboardUtils.copyText("");
                                break;
                            default:
                        }
                    }  else if (everydayAdapter.getItems().get(position).is_finish == 1) {
                        mPresenter.claimTask(everydayAdapter.getItems().get(position).task_id);
                    } else if (everydayAdapter.getItems().get(position).is_finish == 2) {
                        SafeToastUtils.showShortToast("已经领取过奖励");
                    }
                }
            }
        });

        // 绑定监听
        bindClickListeners();
    }

    private void bindClickListeners() {
        // Each button maps to one handler; the handlers take the click object but ignore it.
        subscribeClick(mBinding.btnRule, this::showDetailDialog);
        subscribeClick(mBinding.btnSign, this::signIn);
        subscribeClick(mBinding.ivBoxDegree30, this::claimDegree30Reward);
        subscribeClick(mBinding.ivBoxDegree70, this::claimDegree70Reward);
        subscribeClick(mBinding.ivBoxDegree100, this::claimDegree100Reward);
        subscribeClick(mBinding.ivBoxDegree300, this::claimDegree300Reward);
        subscribeClick(mBinding.ivBoxDegree600, this::claimDegree600Reward);
        subscribeClick(mBinding.btnGoldMall, this::openGoldMall);
        subscribeClick(mBinding.btnGoldLottery, this::openGoldLottery);
    }

    private void showDetailDialog(Object o) throws Exception {
        detailDialog = new VitalityRuleDialog(mContext, taskData);
        detailDialog.showAtCenter();
    }

    private void signIn(Object o) throws Exception {
        mPresenter.weekSign();
    }

    private void claimDegree30Reward(Object o) throws Exception {
        // If taskData is still null, the field read throws inside this try, the exception is
        // swallowed and the click does nothing.
        try {
            if (taskData.active_degree_30 == 2) {
                SafeToastUtils.showShortToast("已经领取过奖励");
                return;
            }
            // Marks the reply for direct display: onAwardLoaded sees 1 and opens the award dialog.
            awardAction = 1;
            // The degree itself is passed as the claim argument, here 30; the 70 and 100 boxes
            // pass 70 and 100 in the same way.
            mPresenter.claimAward(30);
        } catch (Exception ignored) {
        }
    }

    private void claimDegree70Reward(Object o) throws Exception {
        try {
            if (taskData.active_degree_70 == 2) {
                SafeToastUtils.showShortToast("已经领取过奖励");
                return;
            }
            awardAction = 1;
            mPresenter.claimAward(70);
        } catch (Exception ignored) {
        }
    }

    private void claimDegree100Reward(Object o) throws Exception {
        try {
            if (taskData.active_degree_100 == 2) {
                SafeToastUtils.showShortToast("已经领取过奖励");
                return;
            }
            awardAction = 1;
            mPresenter.claimAward(100);
        } catch (Exception ignored) {
        }
    }

    private void claimDegree300Reward(Object o) throws Exception {
        try {
            if (taskData.active_degree_300 == 2) {
                SafeToastUtils.showShortToast("已经领取过奖励");
                return;
            }
            // The large boxes are not claimed here; the preview dialog opens with type 1 for the
            // 300 box and type 2 for the 600 box, and the claim only happens once the user selects
            // an award in it.
            showBoxRewardDialog(1);
        } catch (Exception ignored) {
        }
    }

    private void claimDegree600Reward(Object o) throws Exception {
        try {
            if (taskData.active_degree_600 == 2) {
                SafeToastUtils.showShortToast("已经领取过奖励");
                return;
            }
            showBoxRewardDialog(2);
        } catch (Exception ignored) {
        }
    }

    private void openGoldMall(Object o) throws Exception {
        startActivity(new Intent(mContext, GoldMallActivity.class));
    }

    private void openGoldLottery(Object o) throws Exception {
        startActivity(new Intent(mContext, GoldLotteryActivity.class));
    }

    private void showAwardDialog(TaskGetAwardData data) {
        new VitalityAwardDialog(mContext, data).showAtCenter();
        // Resetting to 0 means a later onAwardLoaded without a new box claim shows no dialog.
        awardAction = 0;
    }

    private void showBoxRewardDialog(int type) {
        boxDialog = new VitalityAwardPreviewDialog(mContext, type, taskData);
        boxDialog.showAtCenter();
        // The flow is: onAwardSelected sends claimAward(id) with awardAction 2, onAwardLoaded
        // stores awardData and starts the preview, and onPreviewFinished shows that stored reply.
        boxDialog.setListener(new VitalityAwardPreviewDialog.AwardListener() {
            @Override
            public void onAwardSelected(int id) {
                awardAction = 2;
                mPresenter.claimAward(id);
            }

            @Override
            public void onPreviewFinished() {
                showAwardDialog(awardData);
            }
        });
    }

    private void openReleaseDynamic() {
        // This screen finishes right after the release screen is started, so going back does not
        // return here.
        startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
        finish();
    }

    private void sendEventAndFinish() {
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        // Posts the event with a fixed count, then finishes this screen.
        redPacketInfo.setCount(2305);
        EventBus.getDefault().post(redPacketInfo);
        finish();
    }

    protected TaskPresenterImpl createPresenter() {
        return new TaskPresenterImpl();
    }

    @Override
    public void showTaskData(TaskData data) {
        taskData = data;
        // Boxes 30, 70 and 100 use the daily images; 300 and 600 use the weekly images, which also
        // update their badge and label.
        setDayBoxImage(mBinding.ivBoxDegree30, data.active_degree_30);
        setDayBoxImage(mBinding.ivBoxDegree70, data.active_degree_70);
        setDayBoxImage(mBinding.ivBoxDegree100, data.active_degree_100);
        setWeekBoxImage(mBinding.ivBoxDegree300, data.active_degree_300);
        setWeekBoxImage(mBinding.ivBoxDegree600, data.active_degree_600);
        // Appending an empty string turns the numeric coin count into text.
        mBinding.tvGoldCoin.setText(data.gold_coin + "");
        // The sign button is shown only while today_is_sign is 0. Signing in goes through
        // weekSign, whose result comes back in onAwardLoaded.
        mBinding.btnSign.setVisibility(data.today_is_sign == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvActiveDay.setText("今日活跃度：" + data.active_degree_day);
        mBinding.tvActiveWeek.setText("本周活跃度：" + data.active_degree_week);

        // The bar shows the day's activity; the week value only appears as text.
        mBinding.progressActive.setProgress(data.active_degree_day);
        // The newbie section is shown only for a non-null, non-empty list; the adapter gets the
        // list either way.
        if (data.newbie != null && data.newbie.size() > 0) {
            mBinding.layoutNewbie.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutNewbie.setVisibility(View.GONE);
        }
        // 签到数据
        signAdapter.setItems(data.sign);
        // 新手任务数据
        newbieAdapter.setItems(data.newbie);
        // 每日任务数据
        everydayAdapter.setItems(data.everyday);
    }

    private void setDayBoxImage(ImageView iv, int state) {
        // State 0 and 2 set a static image, 1 goes through ImageLoader, and any other value leaves
        // the image unchanged.
        if (state == 0) {
            iv.setImageResource(R.mipmap.ic_task_box_day);
        } else if (state == 1) {
            ImageLoader.loadResource(iv, R.mipmap.box_dayily);

        } else if (state == 2) {
            iv.setImageResource(R.mipmap.ic_task_box_day_opened);
        }
    }

    private void setWeekBoxImage(ImageView iv, int state) {
        if (state == 0) {
            iv.setImageResource(R.mipmap.ic_task_box_week);
        } else if (state == 1) {
            ImageLoader.loadResource(iv, R.mipmap.box_week);

        } else if (state == 2) {
            // The 300 box is found by identity against the binding view; any other ImageView here
            // updates the 600 box badge and label.
            if (iv == mBinding.ivBoxDegree300) {
                // INVISIBLE keeps the badge's space in the layout while hiding it.
                mBinding.viewBox300Badge.setVisibility(View.INVISIBLE);
                mBinding.tvBox300State.setSelected(true);
                mBinding.tvBox300State.setText("已领取");
            } else {
                mBinding.viewBox600Badge.setVisibility(View.INVISIBLE);
                mBinding.tvBox600State.setSelected(true);
                mBinding.tvBox600State.setText("已领取");
            }
            iv.setImageResource(R.mipmap.ic_task_box_week_opened);
        }
    }

    @Override
    public void onAwardClaimed(TaskGetAwardData data) {
        // The dialog opens from the reply before the reload, so it does not wait for fresh task
        // data.
        showAwardDialog(data);
        mPresenter.loadTasks();
    }

    @Override
    public void onClaimSuccess() {
        mPresenter.loadTasks();
        SafeToastUtils.showShortToast("领取成功");
    }

    @Override
    public void onAwardLoaded(TaskGetAwardData data) {
        // The reload always runs, even when awardAction is 0 and no dialog follows.
        mPresenter.loadTasks();
        // Stored before startPreview so onPreviewFinished has the reply to show.
        awardData = data;
        if (awardAction == 1) {
            showAwardDialog(data);
        } else if (awardAction == 2) {
            boxDialog.startPreview();
        }
    }

    @Override
    public void onProfileLoaded(ProfileBean bean) {
        // The profile is passed to the edit screen as a JSON string.
        String profile = JsonUtils.toJson(bean);
        startActivity(ProfileEditActivity.newIntent(mContext, profile));
    }

    @Override
    protected void onDestroy() {
        // Room dialogs are dismissed before the activity is torn down.
        roomEnterHelper.dismissDialogs();
        super.onDestroy();
    }
}
