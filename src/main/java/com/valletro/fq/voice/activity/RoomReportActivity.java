/*
 * Lists report reasons and submits the selected ones against a room or a user. A non-empty roomId
 * picks the room case, with reason type "1" and submitReport; otherwise type "2" is used, and when
 * uid is set the selection goes to complain. The reason list is fetched from the view model into
 * the adapter. A successful, non-null submission result shows its description as a toast and
 * closes the screen.
 */
package com.valletro.fq.voice.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.ReportsBean;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.ReportAdapter;
import com.valletro.fq.voice.databinding.ReportBinding;
import com.valletro.fq.voice.viewmodel.ReportViewModel;

/**
 * 功能描述：房举报和反馈
 */

@Route(path = "/voice/report")
public class RoomReportActivity extends BaseActivity<ReportBinding> {
    ModelFactory viewModelFactory;
    private ReportViewModel viewModel;
    private ReportAdapter adapter;

    /**
     * Set from the "roomId" extra by the generated injector and restored from saved state; it
     * decides room versus user mode.
     */
    @Autowired
    String roomId;

    @Autowired
    String uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_report;
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString("roomId");
        uid = savedInstanceState.getString("uid");
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReportViewModel.class);
        // A null or empty roomId gives "2", anything else gives "1".
        String roomType = TextUtils.isEmpty(roomId) ? "2" : "1";
        viewModel.fetchReports(roomType).observe(this, new ResourceObserver<ReportsBean>() {
            @Override
            public void onSuccess(ReportsBean data) {
                // A null result leaves the list as it was; otherwise the problem list replaces the
                // adapter's data.
                if (data != null) {
                    adapter.setNewData(data.getProblem_list());
                }
            }
        });
        setupList();
        // The title follows the same roomId test, so it matches the reason type fetched above.
        if (TextUtils.isEmpty(roomId)) {
            mBinding.titleBar.setTitle("举报个人");
        } else {
            mBinding.titleBar.setTitle("意见反馈");
        }
    }

    private void setupList() {
        // Starts with no data; the fetched reasons fill it later.
        adapter = new ReportAdapter(mContext, R.layout.item_room_report, null);
        mBinding.reportListRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.reportListRecycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.commitButton, aVoid -> onSubmitClick(aVoid));
    }

    private void onSubmitClick(Object aVoid) throws Exception {
        // roomId takes priority when both ids are set; when both are empty the tap does nothing.
        if (!TextUtils.isEmpty(roomId)) {
            reportRoom();
        } else if (!TextUtils.isEmpty(uid)) {
            reportUser();
        }
    }

    private void reportRoom() {
        // The screen closes only when a non-null result arrives, after showing the server's
        // description.
        viewModel.submitReport(roomId, adapter.getSelectedTitles())
                .observe(this, new ResourceObserver<BaseApiResult>() {
                    @Override
                    public void onSuccess(BaseApiResult data) {
                        if (data != null) {
                            showToast(data.getDesc());
                            finish();
                        }
                    }
                });
    }

    private void reportUser() {
        // Same flow as the room report, but sends the selections against the uid through complain.
        viewModel.complain(uid, adapter.getSelectedTitles())
                .observe(this, new ResourceObserver<BaseApiResult>() {
                    @Override
                    public void onSuccess(BaseApiResult data) {
                        if (data != null) {
                            showToast(data.getDesc());
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the keys that handleSavedInstanceState reads, so both ids survive recreation.
        outState.putString("roomId", roomId);
        outState.putString("uid", uid);
    }
}
