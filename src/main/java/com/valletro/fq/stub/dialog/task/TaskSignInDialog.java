/*
 * Shows a sign-in list in a four-column grid and lets the user start a weekly sign-in through the
 * task presenter. When the award response arrives, it shows a VitalityAwardDialog, and that
 * dialog's dismissal closes this fragment. The list reaches the dialog only through the
 * one-argument constructor. The no-argument constructor leaves it null, so initView dismisses at
 * once. The optional callback fires from onDestroy, whichever way the dialog ended.
 */
package com.valletro.fq.stub.dialog.task;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.SignInAdapter;
import com.valletro.fq.stub.binding.SignInBinding2;
import com.valletro.fq.stub.contract.TaskContract;
import com.valletro.fq.stub.entity.task.SignBean;
import com.valletro.fq.stub.entity.task.TaskData;
import com.valletro.fq.stub.entity.task.TaskGetAwardData;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.TaskPresenterImpl;

import java.util.List;

public class TaskSignInDialog extends BaseDialogFragment implements TaskContract.AwardView {

    /**
     * Set only by the one-argument constructor and held only in this field.
     */
    private List<SignBean> signList;

    private SignInAdapter adapter;

    private SignInCallback callback;

    /**
     * Leaves signList null, so initView dismisses straight away.
     */
    public TaskSignInDialog() {
    }

    public TaskSignInDialog(List<SignBean> signList) {
        this.signList = signList;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Goes through createPresenter, so a subclass can supply its own TaskPresenterImpl.
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_sign_in_home;
    }

    @Override
    protected void initView() {
        if (signList == null) {
            // Recreated by the system without its sign-in list; nothing to show.
            dismiss();
            return;
        }
        ((TaskPresenterImpl) mPresenter).loadTasks();
        adapter = new SignInAdapter(mContext);
        // Four columns per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the seventh item, at position 6, is double width. Positions 0 to 3 fill the
                // first row, then positions 4 and 5 take one column each and position 6 takes two,
                // which fills the second row exactly.
                if (position == 6) {
                    return 2;
                }
                return 1;
            }
        });
        ((SignInBinding2) mBinding).signInList.setLayoutManager(manager);
        ((SignInBinding2) mBinding).signInList.setAdapter(adapter);
        // The list passed to the constructor is shown as given.
        adapter.setItems(signList);
        ((SignInBinding2) mBinding).signInText.setOnClickListener(new View.OnClickListener() {
            // Each tap requests a weekly sign-in; a successful reply comes back through
            // onAwardReceived.
            @Override
            public void onClick(View v) {
                ((TaskPresenterImpl) mPresenter).weekSign();
            }
        });
    }

    @Override
    public void onTaskDataLoaded(TaskData data) {

    }

    /**
     * Hides the sign-in content instead of dismissing, so this fragment stays alive behind the
     * award dialog until that dialog closes.
     */
    @Override
    public void onAwardReceived(TaskGetAwardData data) {
        ((SignInBinding2) mBinding).rlContainer.setVisibility(View.GONE);
        VitalityAwardDialog dialog = new VitalityAwardDialog(mContext, data);
        dialog.showAtCenter();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing this fragment leads on to onDestroy, which notifies the callback.
                TaskSignInDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onError(int code, String msg) {

    }

    /**
     * Must return a TaskPresenterImpl, because initView and the click handler cast mPresenter to
     * that type.
     */
    protected TaskPresenterImpl createPresenter() {
        return new TaskPresenterImpl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs after the early dismiss taken when signList is null.
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void setCallback(SignInCallback callback) {
        this.callback = callback;
    }

    /**
     * Notified when the sign-in dialog fragment is destroyed.
     */
    public interface SignInCallback {
        void onFinished();
    }
}
