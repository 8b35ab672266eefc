/*
 * Lets the user pick one or more report reasons for a post and submit them. initView sets up the
 * list and asks DynamicPresenter for the reasons, which come back through showReportList. Each tap
 * toggles a reason in selectList and its select flag, and the commit button sends the chosen
 * reason texts with the post id taken from the intent. The presenter's onReported callback closes
 * the screen, and the other view callbacks do nothing here.
 */
package com.valletro.fq.dynamic.activity;

import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.binding.DyReportBinding;
import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.dynamic.mvp.Presenter.DynamicPresenter;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DyReportActivity extends BaseActivity implements DynamicContract.DynamicFeedView,
        OnActionClickListener {

    MixedItemAdapter adapter;
    /**
     * Reasons from the last non-null showReportList call. It stays null until then, so taps before
     * the list arrives only refresh the button.
     */
    List<ReportListBean> reportList;
    /**
     * Holds the content text of each chosen reason in tap order, so selection is matched by text
     * rather than by position.
     */
    private List<String> selectList; // 选中列表
    //论坛id
    String forumId;
    String forum_name;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dy_report;
    }

    @Override
    protected void initView() {

        // Created before any listener is attached, because onItemClick and onCommitClick read it
        // without a null check.
        selectList = new ArrayList<>();
        setupAdapter();
        ((DyReportBinding) mBinding).titleBar.setTitle("举报");
        ((DyReportBinding) mBinding).titleBar.getTitleTv().setTextColor(getResources().getColor(R.color.black));
        ((DynamicPresenter) mPresenter).loadReportList();
        // Read from the extras that DynamicDetailsActivity puts when it opens this screen;
        // forum_name is used only inside the highlighted title below.
        forumId = getIntent().getStringExtra("forum_id");
        forum_name=getIntent().getStringExtra("forum_name");
        ((DyReportBinding) mBinding).titleTv.setText(Html.fromHtml("举报<font color=\"#EB726F\">" + forum_name + "</font>发布的内容"));
    }

    @Override
    protected void initListener() {
        subscribeClick(((DyReportBinding) mBinding).commitBtn, this::onCommitClick);

    }

    private void onCommitClick(Object o) throws Exception {
        if(selectList.size()<1){
            SafeToastUtils.showShortToast("请选择要举报的内容");
            return;
        }
        String content = "";

        // Each reason is prefixed with a comma, so choosing "A" then "B" sends ",A,B".
        for (int i = 0; i < selectList.size(); i++) {
            content = content + "," + selectList.get(i);
        }
        ((DynamicPresenter) mPresenter).reportDynamic(forumId, content,"11","");
    }

    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    /**
     * 列表适配器
     */
    private void setupAdapter() {
        adapter = new MixedItemAdapter(27, R.layout.item_dy_report);
        ((DyReportBinding) mBinding).reportListRv.setLayoutManager(new LinearLayoutManager(mContext));
        ((DyReportBinding) mBinding).reportListRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Tapping a chosen reason removes it and clears its flag, and tapping an unchosen one adds it.
     * The whole list is then redrawn so the flag change shows, and the button switches to the
     * selected style while at least one reason is chosen.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (reportList != null) {
            if (selectList.contains(reportList.get(position).content)) {

                selectList.remove(reportList.get(position).content);
                reportList.get(position).select = false;
            } else {

                selectList.add(reportList.get(position).content);
                reportList.get(position).select = true;
            }
            this.adapter.notifyDataSetChanged();
        }
        ((DyReportBinding) mBinding).commitBtn.setBackgroundResource(selectList.size()>0?R.drawable.bg_change_phone_select_b:R.drawable.bg_change_phone_unselect);
    }

    /**
     * Part of the shared feed view contract; this screen has no feed, so it is left empty.
     */
    @Override
    public void showDynamicList(DynamicLisistBean list) {

    }

    @Override
    public void onReported() {

        finish();
    }

    @Override
    public void onDeleted() {

    }

    @Override
    public void onBlocked() {

    }

    @Override
    public void showTagDynamics(DynamicLisistBean list, String userUid) {

    }

    @Override
    public void showTagTopics(DynamicTagTopicBean tagTopics) {

    }

    @Override
    public void showPraiseResult(String msg) {

    }

    @Override
    public void showReportList(List<ReportListBean> reportList) {
        // A null result is ignored, and the previous list and selection remain.
        if (reportList != null) {
            this.reportList = reportList;
            adapter.replaceData(reportList);
        }

    }

    @Override
    public void showCareResult(String msg, String key) {

    }

    @Override
    public void showError(int code, String errorMsg) {

    }

    @Override
    public void onClick(int type, int position, String content) {

    }

}
