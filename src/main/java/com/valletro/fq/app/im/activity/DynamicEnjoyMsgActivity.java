/*
 * Shows a paged list of people returned by requestEnjoyList for the user given in the "ID" intent
 * extra, inside a pull-to-refresh layout. Refresh and load-more gestures set the shared page field
 * and ask DynamicMsgPresenter for that page. The presenter answers through onLikeListLoaded, which
 * replaces or appends rows, or through onError, and both close the matching refresh state. Tapping
 * a row records its id in selectedUserId, and tapping its follow button calls careUser over
 * Retrofit, then reloads page 1 on success. RedPacketInfo events on EventBus link it to other
 * screens: it posts count 1282 after first-page results and in onFinish, and on count 19 it copies
 * the event's sender into the selected person's friend status.
 */
package com.valletro.fq.app.im.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.binding.TitleListBindingBase;
import com.valletro.fq.app.im.viewmodel.DynamicMsgContract.DynamicEnjoyView;
import com.valletro.fq.app.im.viewmodel.DynamicMsgPresenter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.DynamicMsgBean;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RuntimeTypeMarker
public class DynamicEnjoyMsgActivity extends BaseActivity implements DynamicEnjoyView {

    /**
     * Built with the argument 19 and the item_dynamic_enjoy_a layout; every listener casts its
     * rows back to PeopleListEntity.
     */
    MixedItemAdapter adapter;
    /**
     * Taken from the intent and passed unchanged to every requestEnjoyList call.
     */
    String userId;
    /**
     * Page most recently requested: onLikeListLoaded uses page == 1 to choose between replacing
     * and appending, and onError with code 2 steps it back.
     */
    public int page;
    /**
     * Id of the last tapped row, used by onEvent to find the row to update; it stays null until a
     * row is tapped.
     */
    String selectedUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_enjoy_msg;
    }


    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("ID");
        ((TitleListBindingBase) mBinding).titleBar.setTitle("被赞");
        // The adapter must exist before setupRefreshLayout starts the automatic refresh, because
        // the loaded results are written into it.
        setupRecyclerView();
        setupRefreshLayout();
    }

    @Override
    protected DynamicMsgPresenter initPresenter() {
        return new DynamicMsgPresenter();
    }

    private void setupRecyclerView() {
        adapter = new MixedItemAdapter(19,R.layout.item_dynamic_enjoy_a);

//         setOnItemClickListener
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
               // The position indexes the adapter's data list directly, and the cast assumes every
               // row is a PeopleListEntity.
               MsgDynamicEnjoyListBean.PeopleListEntity people = (MsgDynamicEnjoyListBean.PeopleListEntity)adapter.getData().get(position);
                ClipboardUtils.handleUserId(people.getId());
                // Remembered so a later count 19 event can update this person's friend status.
                selectedUserId =people.getId();

            }
        });
        // setOnItemChildClickListener
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {

                if (view.getId() == R.id.focus_tv) {
                        MsgDynamicEnjoyListBean.PeopleListEntity people = (MsgDynamicEnjoyListBean.PeopleListEntity) adapter.getData().get(position);
                        // Sends the person's id and current friend status as strings to careUser
                        // on service 1; the request runs on the io scheduler and the callbacks run
                        // on the main thread.
                        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                                .careUser(people.getId() + "", people.getFriend_status() + "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NewSubscriberCallBack() {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        // The response body is cast to String before use.
                                        handleSuccess((String)o);
                                    }

                                    protected void handleSuccess(String data) {
                                        SafeToastUtils.showShortToast("操作成功");
                                        // Resets to page 1 so the reload replaces the whole list
                                        // with fresh follow states instead of appending to it.
                                        page = 1;
                                        ((DynamicMsgPresenter) mPresenter).requestEnjoyList(userId, page);
                                    }

                                    @Override
                                    protected void onError(int code, String message) {
                                        // Shows the server's message.
                                        SafeToastUtils.showShortToast(message);
                                    }


                                });
                }
            }
        });

        // Rows are laid out in a single vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        ((TitleListBindingBase) mBinding).recyclerView.setLayoutManager(layoutManager);
        ((TitleListBindingBase) mBinding).recyclerView.setAdapter(adapter);
    }


    private void setupRefreshLayout() {
        // 设置下拉刷新监听器
        ((TitleListBindingBase) mBinding).refreshLayout.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        ((TitleListBindingBase) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        // 刚进页立即刷新一次
        ((TitleListBindingBase) mBinding).refreshLayout.autoRefresh();
    }

    private void loadFirstPage(RefreshLayout refreshLayout) {
        // Setting page to 1 first makes the response take the replace branch in onLikeListLoaded.
        page = 1;
        ((DynamicMsgPresenter) mPresenter).requestEnjoyList(userId, page);

    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before the request so the response takes the append branch; if it fails,
        // onError with code 2 undoes it, for example page 3 failing returns page to 2 so the next
        // pull-up asks for 3 again.
        page++;
        ((DynamicMsgPresenter) mPresenter).requestEnjoyList(userId, page);
    }

    @Override
    public void onDynamicMsgLoaded(DynamicMsgBean data) {

    }

    @Override
    public void onLikeListLoaded(MsgDynamicEnjoyListBean data) {
        if (page == 1) {
            RedPacketInfo redPacketInfo = new RedPacketInfo();
            // DynamicMsgActivity reacts to events with count 1282.
            redPacketInfo.setCount(1282);
            EventBus.getDefault().post(redPacketInfo);
            if (data != null) {
                MsgDynamicEnjoyListBean.PageInfoEntity pageInfo = data.getPageInfo();
                // A first-page result replaces all rows.
                adapter.setNewData((List) data.getPeopleList());
                ((TitleListBindingBase) mBinding).refreshLayout.finishRefresh();
                ((TitleListBindingBase) mBinding).refreshLayout.setEnableLoadMore(pageInfo.getPage() >= pageInfo.getTotalPage() ? false : true);
            }
        } else {
            if (data != null) {
                MsgDynamicEnjoyListBean.PageInfoEntity pageInfo = data.getPageInfo();
                // Later pages are appended to the existing rows.
                adapter.addData((Collection) data.getPeopleList());
                ((TitleListBindingBase) mBinding).refreshLayout.finishLoadMore();
                ((TitleListBindingBase) mBinding).refreshLayout.setEnableLoadMore(pageInfo.getPage() >= pageInfo.getTotalPage() ? false : true);
            }
        }
    }

    @Override
    public void onFinish() {
        // Posts the same count 1282 event as a first-page load.
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(1282);
        EventBus.getDefault().post(redPacketInfo);
    }


    @Override
    public void onError(int code, String msg) {
        hideProgress();
        // Code 1 marks a failed first-page load and code 2 a failed load-more, matching which
        // refresh state is closed below.
        super.onError(code,msg);
        if (code == 1) {
            ((TitleListBindingBase) mBinding).refreshLayout.finishRefresh();
        } else if (code == 2) {
            ((TitleListBindingBase) mBinding).refreshLayout.finishLoadMore();
            // Undoes the increment made in loadNextPage.
            page -= 1;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        int count = redPacketInfo.getCount();
        // Only count 19 events are handled; all others are ignored.
        if (count == 19) {
            for(int i =0 ;i<adapter.getData().size();i++){
                MsgDynamicEnjoyListBean.PeopleListEntity people1 = (MsgDynamicEnjoyListBean.PeopleListEntity) adapter.getData().get(i);
                 // The loop continues past a match, so every row with that id is updated, and the
                 // whole list is redrawn for each one.
                 if(people1.getId().equals(selectedUserId)) {
                     LogUtils.log("个人资料通知到列表关注---->" + redPacketInfo.getRemaining());
                     // The event's sender value becomes the row's new friend status.
                     people1.setFriend_status(redPacketInfo.getSender());
                     adapter.notifyDataSetChanged();
                 }
            }
       }
    }
}
