/*
 * Paged list of the user's visitors, with pull-to-refresh, load-more and a follow toggle on each
 * row. The page field is shared by every paging path: refresh and a count-204 event reset it to 1,
 * and load-more increments it. showVisitor replaces the list for page 1 and appends for later
 * pages, and onError rolls back a failed load-more. selectedPosition links a tapped row to the
 * follow result or count-19 event that later updates it.
 */
package com.valletro.fq.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.VisitorAdapter;
import com.valletro.fq.mine.binding.RefreshRecyclerBinding2;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.entity.VisitorBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class VisitorsActivity extends BaseActivity implements ProfileViews.VisitorView {
    private VisitorAdapter adapter;
    /**
     * Page number of the latest visitor request; it starts at 1.
     */
    public int page;

    /**
     * The row that the next follow result or count-19 event writes to; it must still point at the
     * tapped row when that answer arrives.
     */
    private int selectedPosition;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitors;
    }

    @Override
    protected void initView() {
        page = 1;
        ((ProfilePresenterImpl) mPresenter).loadVisitors(page);
        setupAdapter();
        setupRefresh();
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    private void setupAdapter() {
        adapter = new VisitorAdapter(mContext);
        adapter.setOnItemClickListener(this::onVisitorClick);
        ((RefreshRecyclerBinding2) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshRecyclerBinding2) mBinding).recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                // Only taps on the attention view toggle follow state: a row whose isAttention is
                // the string "true" sends action "2", and any other value sends "1".
                if (v.getId() == R.id.attention) {
                    selectedPosition = position;
                    if (adapter.getItems().get(position).getIsAttention().equals("true")) {
                        ((ProfilePresenterImpl) mPresenter).careUser(adapter.getItems().get(position).getUser_id(), "2");
                    } else {
                        ((ProfilePresenterImpl) mPresenter).careUser(adapter.getItems().get(position).getUser_id(), "1");

                    }

                }
            }
        });

        // Passes the tapped visitor's user_id to ClipboardUtils.openUser.
        adapter.setOnItemClickListener(this::onVisitorOpen);

    }

    private void onVisitorClick(View v, int position) {
        selectedPosition = position;
        ClipboardUtils.openUser(adapter.getItem(position).getUser_id());
    }

    private void onVisitorOpen(View v, int position) {
        ClipboardUtils.openUser(adapter.getItem(position).getUser_id());
    }

    private void setupRefresh() {
        ((RefreshRecyclerBinding2) mBinding).refreshLayout.setOnRefreshListener(this::onRefresh);
        ((RefreshRecyclerBinding2) mBinding).refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((ProfilePresenterImpl) mPresenter).loadVisitors(page);
    }

    /**
     * Requests the next page; on failure onError receives loadType 2 and steps page back.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ((ProfilePresenterImpl) mPresenter).loadVisitors(page);
    }

    @Override
    public void showCareResult(String success) {
        // The string echoes the action that was sent: "1" marks the row as followed and "2" as not
        // followed; other values change nothing.
        if (success.equals("1")) {//关注成功
            toastShort("关注成功");
            adapter.getItem(selectedPosition).setIsAttention("true");
            adapter.notifyItemChanged(selectedPosition);
        } else if (success.equals("2")) {//取消关注
            adapter.getItem(selectedPosition).setIsAttention("false");
            adapter.notifyItemChanged(selectedPosition);
            toastShort("取消关注成功");
        }
    }

    @Override
    public void showVisitor(VisitorBean bean) {
        // Page 1 replaces the list and later pages append. Load-more stays enabled while the
        // server's page is below totalPage, so page 2 of 3 enables it and page 3 of 3 disables it.
        if (page == 1) {
            if (bean != null) {
                VisitorBean.PageInfo info = bean.getPageInfo();
                adapter.setItems(bean.getHistory_list());
                ((RefreshRecyclerBinding2) mBinding).refreshLayout.finishRefresh();
                ((RefreshRecyclerBinding2) mBinding).refreshLayout.setEnableLoadMore(info.getPage() < info.getTotalPage());
            }
        } else {
            if (bean != null) {
                VisitorBean.PageInfo info = bean.getPageInfo();
                adapter.addItems(bean.getHistory_list());
                ((RefreshRecyclerBinding2) mBinding).refreshLayout.finishLoadMore();
                ((RefreshRecyclerBinding2) mBinding).refreshLayout.setEnableLoadMore(info.getPage() < info.getTotalPage());

            }
        }
    }

    @Override
    public void onError(int loadType, String msg) {
        // loadType 1 ends a refresh. loadType 2 ends a load-more and undoes the increment, so
        // after page 3 fails page is 2 again and the next load-more asks for 3 once more.
        if (loadType == 1) {
            ((RefreshRecyclerBinding2) mBinding).refreshLayout.finishRefresh();
        } else if (loadType == 2) {
            ((RefreshRecyclerBinding2) mBinding).refreshLayout.finishLoadMore();
            this.page--;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        switch (redPacketInfo.getCount()) {
            case 19: //关注与取消关注状态
                // Count 19 copies the sender string into the selected row's isAttention, which the
                // toggle later compares with "true".
                if (null != adapter.getItems()) {
                    adapter.getItems().get(selectedPosition).setIsAttention(redPacketInfo.getSender());
                    adapter.notifyItemChanged(selectedPosition);
                }

                break;
            case 204:
                // Count 204 reloads from the first page.
                page=1;
                ((ProfilePresenterImpl) mPresenter).loadVisitors(page);
                break;

        }

    }


}
