/*
 * Lets the user pick a tag and then a topic under it, and sends the choice over EventBus before
 * closing. initView shows tags in a three-column staggered grid, filled by showTagTopics after
 * loadTagTopics. Tapping a tag swaps the grid for a linear list of that tag's topics and hides the
 * right title button, and back, from the title bar or the system, swaps them back. Tapping a topic
 * posts a RedPacketInfo with count 16 carrying tag id, tag name, topic id and topic name; the
 * right title button posts the same kind of event with all four values blank. Most other feed-view
 * callbacks do nothing here.
 */
package com.valletro.fq.dynamic.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.binding.TopicTitleBaseBinding;
import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.dynamic.mvp.Presenter.DynamicPresenter;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Reachable at /dynamic/topicselect; the only presenter call it makes is loadTagTopics.
 */
@Route(path = "/dynamic/topicselect")
public class DynamicTopicSelectActivity extends BaseActivity implements DynamicContract.DynamicFeedView, OnActionClickListener {
    //话题页面

    MixedItemAdapter tagAdapter;
    /**
     * Holds the topics of the tag last tapped, shown in recyclerTopic.
     */
    MixedItemAdapter topicAdapter;
    /**
     * True while the topic list is showing; onBackPressed reads it to go back to the tags instead
     * of closing.
     */
    boolean showingTopics;
    /**
     * Name and id of the last tapped tag, sent along with the chosen topic.
     */
    String tagName;
    String tagId;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_tag_select_activity;
    }

    @Override
    protected void initView() {
        ((TopicTitleBaseBinding) mBinding).titleBar.getLeftImg().setVisibility(View.VISIBLE);
        ((TopicTitleBaseBinding) mBinding).titleBar.getLeftImg().setImageResource(R.drawable.ic_back_black);
        ((TopicTitleBaseBinding) mBinding).recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        tagAdapter = new MixedItemAdapter(8, R.layout.item_dynamic_head);
        tagAdapter.setOnItemClickListener(DynamicTopicSelectActivity.this::onTagClick);
        ((TopicTitleBaseBinding) mBinding).recyclerView.setAdapter(tagAdapter);
        topicAdapter = new MixedItemAdapter(9, R.layout.item_dynamic_head);
        ((TopicTitleBaseBinding) mBinding).recyclerTopic.setLayoutManager(new LinearLayoutManager(mContext));
        ((TopicTitleBaseBinding) mBinding).recyclerTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(DynamicTopicSelectActivity.this::onTopicClick);
        ((DynamicPresenter) mPresenter).loadTagTopics();
    }

    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        // Replaces the topic list with this tag's topics, switches the visible list and records
        // the tag name and id.
        DynamicTagTopicBean.TagListBean bean = (DynamicTagTopicBean.TagListBean) adapter.getData().get(position);
        if (!CollectionUtils.isNullOrEmpty(topicAdapter.getData())) {
            topicAdapter.getData().clear();
        }
        topicAdapter.addData((Collection) bean.topic_list);
        ((TopicTitleBaseBinding) mBinding).recyclerView.setVisibility(View.GONE);
        ((TopicTitleBaseBinding) mBinding).recyclerTopic.setVisibility(View.VISIBLE);
        showingTopics = true;
        ((TopicTitleBaseBinding) mBinding).titleBar.getRightTv().setVisibility(View.GONE);
        tagName = bean.tag_name;
        // The id is turned into a string by concatenation.
        tagId = bean.id + "";
    }

    private void onTopicClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the stored tag with this topic's id and name, then closes the screen.
        DynamicTagTopicBean.TagListBean.TopicListBean bean = (DynamicTagTopicBean.TagListBean.TopicListBean) adapter.getData().get(position);
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(16);
        redPacketInfo.setIds(tagId, tagName, bean.id + "", bean.topic_name);
        EventBus.getDefault().post(redPacketInfo);
        finish();
    }

    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    protected void initListener() {
        // Back in the title bar follows the same path as the system back button.
        subscribeClick(((TopicTitleBaseBinding) mBinding).titleBar.getLeftImg(), this::onBackClick);
        subscribeClick(((TopicTitleBaseBinding) mBinding).titleBar.getRightTv(), this::onConfirmClick);
    }

    private void onBackClick(Object o) throws Exception {
        onBackPressed();
    }

    private void onConfirmClick(Object o) throws Exception {
        // Sends a selection with blank tag and topic values and closes.
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(16);
        redPacketInfo.setIds("", "", "", "");
        EventBus.getDefault().post(redPacketInfo);
        finish();
    }

    @Override
    public void showDynamicList(DynamicLisistBean bean) {


    }

    @Override
    public void showTagDynamics(DynamicLisistBean bean, String topicId) {

    }

    @Override
    public void showReportList(List<ReportListBean> reportList) {

    }

    @Override
    public void showCareResult(String status, String uid) {

    }

    @Override
    public void showPraiseResult(String status) {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        SafeToastUtils.showShortToast(errorMsg);
        hideProgress();
    }

    @Override
    public void showTagTopics(DynamicTagTopicBean bean) {
        // A null bean or an empty tag list leaves the current tags in place.
        if (bean != null && !CollectionUtils.isNullOrEmpty(bean.tag_list)) {
            if (!CollectionUtils.isNullOrEmpty(tagAdapter.getData())) {
                tagAdapter.getData().clear();
            }

            tagAdapter.addData((Collection) bean.tag_list);
        }
    }


    @Override
    public void onReported() {

    }

    @Override
    public void onBackPressed() {
        // With topics showing, back returns to the tag grid and restores the right title button
        // instead of closing.
        if (showingTopics) {
            ((TopicTitleBaseBinding) mBinding).recyclerTopic.setVisibility(View.GONE);
            ((TopicTitleBaseBinding) mBinding).recyclerView.setVisibility(View.VISIBLE);
            showingTopics = false;
            ((TopicTitleBaseBinding) mBinding).titleBar.getRightTv().setVisibility(View.VISIBLE);
            return;
        }
        finish();
    }

    @Override
    public void onDeleted() {

    }

    @Override
    public void onBlocked() {

    }

    @Override
    public void onClick(int action, int dataPosition, String contentValue) {

    }
}
