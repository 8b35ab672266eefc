/*
 * Dialog listing newbie and daily tasks plus five activity reward boxes, with all claims sent
 * through TaskPresenterImpl. initView sizes the content, creates empty TaskData and
 * TaskGetAwardData for the click handlers to read before the first load, and requests tasks.
 * onTaskData replaces taskData, sorts the tasks and sets each box's look from its status. Boxes
 * 30, 70 and 100 claim directly. Boxes 300 and 600 open a preview dialog and claim what the user
 * picks there. awardAction records which path started a claim, so onAwardData knows whether to
 * show the award dialog or start the preview.
 */
package com.valletro.fq.voice.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.activity.ProfileEditActivity;
import com.valletro.fq.mine.adapter2.TaskAdapter;
import com.valletro.fq.mine.dialog.VitalityAwardPreviewDialog;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.contract.TaskContract;
import com.valletro.fq.stub.dialog.task.VitalityAwardDialog;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.task.TaskData;
import com.valletro.fq.stub.entity.task.TaskGetAwardData;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.TaskPresenterImpl;
import com.valletro.fq.stub.utils.AspectRatioUtils;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.VitalityBindingBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskDialogFragment extends BaseDialogFragment implements TaskContract.ProfileView {

    /**
     * Public, and also set through setOnDismissListener. onDestroy calls it.
     */
    public DismissListener dismissListener;

    private TaskAdapter taskAdapter;
    /**
     * Set only in showRewardDialog. onAwardData uses it when awardAction is 2, a value that only
     * that dialog's listener sets.
     */
    private VitalityAwardPreviewDialog rewardDialog;
    private TaskData taskData;
    /**
     * Holds the latest award result. onPreviewFinished shows it once the preview ends.
     */
    private TaskGetAwardData awardData;
    /**
     * 0 means idle (showAwardDialog resets it), 1 means a claim from the 30, 70 or 100 box, and 2
     * means a claim chosen in the preview dialog.
     */
    private int awardAction;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_task_dialog;
    }

    @Override
    protected void initView() {
        // Width is the full screen width and height is three fifths of the screen height. For
        // example, a height of 2340 gives 2340 / 5 * 3 = 1404.
        int dialogWidth = ScreenUtils2.getScreenWidth(mContext);
        int dialogHeight = Math.round(ScreenUtils2.getScreenHeight(mContext) / 5 * 3);
        AspectRatioUtils.setAspectRatio(((VitalityBindingBase) mBinding).contentLayout, dialogWidth, dialogHeight);


        // Empty objects, so box clicks made before onTaskData read default statuses instead of
        // null.
        taskData = new TaskData();
        awardData = new TaskGetAwardData();
        ((TaskPresenterImpl) mPresenter).loadTasks();
        taskAdapter = new TaskAdapter(mContext, 1);
        // Overrides canScrollVertically() to return false, which keeps this manager from scrolling in that
        // direction.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ((VitalityBindingBase) mBinding).recyclerView.setLayoutManager(manager);
        ((VitalityBindingBase) mBinding).recyclerView.setAdapter(taskAdapter);
        bindClickListeners();
    }

    private void bindClickListeners() {
        taskAdapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Only the tv_but button reacts. is_finish 1 claims the task by task_id, 2 shows a
                // toast saying the reward was already claimed, and 0 does nothing.
                if (view.getId() == com.valletro.fq.mine.R.id.tv_but) {
                    if (taskAdapter.getItems().get(position).is_finish != 0) {
                        if (taskAdapter.getItems().get(position).is_finish == 1) {
                            ((TaskPresenterImpl) mPresenter).claimTask(taskAdapter.getItems().get(position).task_id);
                        } else if (taskAdapter.getItems().get(position).is_finish == 2) {
                            SafeToastUtils.showShortToast("已经领取过奖励");
                        }
                    }
                }
            }
        });

        ((VitalityBindingBase) mBinding).ivBox30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 2 means the box is already claimed. Any other status, 0 included, sends
                // the claim for threshold 30 with awardAction 1, so onAwardData shows the award
                // dialog directly. Boxes 70 and 100 below follow the same path.
                if (taskData.active_degree_30 == 2) {
                    SafeToastUtils.showShortToast("已经领取过奖励");
                } else {
                    awardAction = 1;
                    ((TaskPresenterImpl) mPresenter).claimAward(30);
                }
            }
        });

        ((VitalityBindingBase) mBinding).ivBox70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskData.active_degree_70 == 2) {
                    SafeToastUtils.showShortToast("已经领取过奖励");
                } else {
                    awardAction = 1;
                    ((TaskPresenterImpl) mPresenter).claimAward(70);
                }
            }
        });

        ((VitalityBindingBase) mBinding).ivBox100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskData.active_degree_100 == 2) {
                    SafeToastUtils.showShortToast("已经领取过奖励");
                } else {
                    awardAction = 1;
                    ((TaskPresenterImpl) mPresenter).claimAward(100);
                }
            }
        });

        ((VitalityBindingBase) mBinding).ivBox300.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 300 box does not claim directly. It opens the preview with type 1 (the 600
                // box uses 2), and the claim follows the user's choice there.
                if (taskData.active_degree_300 == 2) {
                    SafeToastUtils.showShortToast("已经领取过奖励");
                } else {
                    showRewardDialog(1);
                }
            }
        });

        ((VitalityBindingBase) mBinding).ivBox600.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskData.active_degree_600 == 2) {
                    SafeToastUtils.showShortToast("已经领取过奖励");
                } else {
                    showRewardDialog(2);
                }
            }
        });
    }


    /**
     * Creates a new preview dialog on each call and keeps it in rewardDialog. onAwardSelected
     * claims the chosen sn with awardAction 2. onAwardData then calls startPreview, and
     * onPreviewFinished shows the stored awardData.
     */
    private void showRewardDialog(int type) {
        rewardDialog = new VitalityAwardPreviewDialog(mContext, type, taskData);
        rewardDialog.showAtCenter();
        rewardDialog.setListener(new VitalityAwardPreviewDialog.AwardListener() {
            @Override
            public void onAwardSelected(int sn) {
                awardAction = 2;
                ((TaskPresenterImpl) mPresenter).claimAward(sn);
            }

            @Override
            public void onPreviewFinished() {
                showAwardDialog(awardData);
            }
        });
    }

    /**
     * The returned presenter is always cast to TaskPresenterImpl, so an override must keep that
     * type.
     */
    protected TaskPresenterImpl createPresenter() {
        return new TaskPresenterImpl();
    }


    @Override
    public void onTaskData(TaskData data) {
        // Newbie tasks come first, then everyday ones. newbie may be null or empty, but everyday
        // must not be null, or addAll throws.
        taskData = data;
        List<TaskData.EverydayBean> list = new ArrayList<>();
        if (data.newbie != null && data.newbie.size() > 0) {
            list.addAll(data.newbie);
        }
        list.addAll(data.everyday);

        // Stable sort: claimed tasks (is_finish 2) go last, and the rest run from higher status to
        // lower. For example, statuses [2, 0, 1, 2, 1] become [1, 1, 0, 2, 2].
        Collections.sort(list, new Comparator<TaskData.EverydayBean>() {
            @Override
            public int compare(TaskData.EverydayBean item1, TaskData.EverydayBean item2) {
                if (item1.is_finish == 2 && item2.is_finish != 2) {
                    return 1; // 将 is_finish == 2 排在最底部
                } else if (item2.is_finish == 2 && item1.is_finish != 2) {
                    return -1;
                } else if (item1.is_finish > item2.is_finish) {
                    return -1; // 按照数字大小倒序排列
                } else if (item1.is_finish == item2.is_finish) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        // The three daily boxes use the day images and the two weekly boxes the week images.
        // Statuses 0, 1 and 2 each pick a different image, and any other value leaves the current
        // image unchanged.
        setDayBoxImage(((VitalityBindingBase) mBinding).ivBox30, data.active_degree_30);
        setDayBoxImage(((VitalityBindingBase) mBinding).ivBox70, data.active_degree_70);
        setDayBoxImage(((VitalityBindingBase) mBinding).ivBox100, data.active_degree_100);
        setWeekBoxImage(((VitalityBindingBase) mBinding).ivBox300, data.active_degree_300);
        setWeekBoxImage(((VitalityBindingBase) mBinding).ivBox600, data.active_degree_600);
        ((VitalityBindingBase) mBinding).tvDayActive.setText("今日活跃度：" + data.active_degree_day);
        ((VitalityBindingBase) mBinding).tvWeekActive.setText("本周活跃度：" + data.active_degree_week);
        ((VitalityBindingBase) mBinding).progressBar.setProgress(data.active_degree_day);
        // The adapter gets the list only after sorting, so rows appear already in order.
        taskAdapter.setItems(list);
    }

    private void setDayBoxImage(ImageView binding, int status) {
        if (status == 0) {
            binding.setImageResource(com.valletro.fq.mine.R.mipmap.ic_task_box_day);
        } else if (status == 1) {
            ImageLoader.loadResourceBitmap(binding, com.valletro.fq.mine.R.mipmap.box_dayily);
        } else if (status == 2) {
            binding.setImageResource(com.valletro.fq.mine.R.mipmap.ic_task_box_day_opened);
        }
    }

    private void setWeekBoxImage(ImageView binding, int status) {
        if (status == 0) {
            binding.setImageResource(com.valletro.fq.mine.R.mipmap.ic_task_box_week);

        } else if (status == 1) {
            ImageLoader.loadResourceBitmap(binding, com.valletro.fq.mine.R.mipmap.box_week);
        } else if (status == 2) {
            // Status 2 also hides the matching tip and marks its label selected with "已领取". Any
            // box other than ivBox300 is treated as ivBox600, so this helper only suits those two
            // boxes.
            if (binding == ((VitalityBindingBase) mBinding).ivBox300) {
                ((VitalityBindingBase) mBinding).box300Tip.setVisibility(View.INVISIBLE);
                ((VitalityBindingBase) mBinding).tvBox300Status.setSelected(true);
                ((VitalityBindingBase) mBinding).tvBox300Status.setText("已领取");
            } else {
                ((VitalityBindingBase) mBinding).box600Tip.setVisibility(View.INVISIBLE);
                ((VitalityBindingBase) mBinding).tvBox600Status.setSelected(true);
                ((VitalityBindingBase) mBinding).tvBox600Status.setText("已领取");
            }
            binding.setImageResource(com.valletro.fq.mine.R.mipmap.ic_task_box_week_opened);
        }
    }


    private void showAwardDialog(TaskGetAwardData awardData) {
        VitalityAwardDialog awardDialog = new VitalityAwardDialog(mContext, awardData);
        awardDialog.showAtCenter();
        // Resetting to 0 means a later onAwardData with no new click opens neither dialog.
        awardAction = 0;
    }

    /**
     * Presenter errors are ignored here, so a failed claim leaves the dialog as it was with no
     * message.
     */
    @Override
    public void onError(int code, String msg) {
    }


    @Override
    public void onProfileLoaded(ProfileBean profile) {
        // Dismisses the dialog, then opens the profile editor with the profile serialized to a
        // JSON string.
        dismiss();
        String content = JsonUtils.toJson(profile);
        startActivity(ProfileEditActivity.newIntent(mContext, content));
    }

    @Override
    public void onRewardClaimed() {
        ((TaskPresenterImpl) mPresenter).loadTasks();
        // Reloads tasks first, so a claimed task's button and position update.
        SafeToastUtils.showShortToast("领取成功");
    }

    @Override
    public void onAwardData(TaskGetAwardData data) {
        ((TaskPresenterImpl) mPresenter).loadTasks();
        // Tasks reload on every award result so the box images refresh. awardData is stored before
        // the branch, so onPreviewFinished later reads this result.
        awardData = data;
        if (awardAction == 1) {
            showAwardDialog(data);
        } else if (awardAction == 2) {
            // Only reached after showRewardDialog's listener set awardAction to 2, so rewardDialog
            // is non-null here.
            rewardDialog.startPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener fires when the fragment is destroyed, not on each dismiss, and only if one
        // was set.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Callback that lets the caller react when this dialog fragment is destroyed.
     */
    public interface DismissListener{
        void onDismiss();
    }
}
