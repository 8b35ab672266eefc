/*
 * Lists greeting messages page by page as the view side of HomeMsgPresenter, which calls back
 * showSayHello, showCount and onError. Tapping an unread entry sends sendMessage(userId, 2) and
 * marks it read locally; every tap then opens a peer-to-peer session with that user. The title
 * bar's right image shows only while the read count is above zero. Tapping it opens
 * IgnoreUnreadDialog, whose confirm sends sendMessage("", 1) and sets helloPending so the next
 * showCount reloads page 1.
 */
package com.valletro.fq.app.im.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.adapter.HomeMsgContract;
import com.valletro.fq.app.im.adapter.HomeMsgPresenter;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.binding.RecyclerPageBinding;
import com.valletro.fq.stub.dialog.IgnoreUnreadDialog;
import com.valletro.fq.stub.entity.SayHelloBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/message/say_hello")
public class SayHelloActivity  extends BaseActivity implements HomeMsgContract.HomeMsgView {
    /**
     * Refresh sets it to 1, load more raises it, and a code 2 error lowers it again.
     */
    public int page;
    private MixedItemAdapter adapter;
    @Override
    protected BasePresenter initPresenter() {
        // mPresenter is cast to HomeMsgPresenter throughout, so createPresenter must return that
        // type.
        return createPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_say_hellow;
    }

    @Override
    protected void initView() {
        ((RecyclerPageBinding)mBinding).titleBar.getRightImg().setVisibility(View.GONE);
        initRecycler();
        initRefresh();
    }

    protected HomeMsgPresenter createPresenter() {
        return new HomeMsgPresenter();
    }

    private void initRecycler() {
        adapter = new MixedItemAdapter(17, R.layout.item_say_hello);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SayHelloBean.ListBean chatBean = (SayHelloBean.ListBean) SayHelloActivity.this.adapter.getData().get(position);
                // Only unread entries send a message. helloPending is cleared so a later showCount
                // does not reload the list.
                if(chatBean.isIs_read()== false){
                    helloPending = false;
                    ((HomeMsgPresenter)mPresenter).sendMessage(""+chatBean.getUser_id(),2);
                    chatBean.setIs_read(true);
                    // Redraws the row as read locally without fetching again.
                    SayHelloActivity.this.adapter.notifyDataSetChanged();
                }
                NimUIKit.startP2PSession(SayHelloActivity.this,""+chatBean.getUser_id());
            }
        });
        ((RecyclerPageBinding)mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerPageBinding)mBinding).recyclerView.setAdapter(adapter);
    }
    @Override
    protected void initListener() {
        subscribeClick(((RecyclerPageBinding)mBinding).titleBar.getRightImg(),o -> showAddDialog(o));
    }

    IgnoreUnreadDialog helloDialog;
    /**
     * Set only by the dialog's confirm and cleared by a tap or by showCount, so showCount reloads
     * only after a confirm.
     */
    boolean helloPending;
    private void showAddDialog(Object o) throws Exception {
        if (helloDialog == null) {
            helloDialog = new IgnoreUnreadDialog(mContext);
        }
        // The dialog is reused, and its listener is replaced on every show.
        helloDialog.setListener(new IgnoreUnreadDialog.IgnoreUnreadListener() {
            @Override
            public void onConfirmed() {
                showProgress();
                helloPending = true;
                ((HomeMsgPresenter)mPresenter).sendMessage("",1);
            }
        });
        helloDialog.show();
    }

    private void initRefresh() {
        ((RecyclerPageBinding)mBinding).refreshLayout.setOnRefreshListener(refreshLayout ->onRefresh(refreshLayout));
        ((RecyclerPageBinding)mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        ((RecyclerPageBinding)mBinding).refreshLayout.autoRefresh();
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((HomeMsgPresenter)mPresenter).sayHello(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ((HomeMsgPresenter)mPresenter).sayHello(page);
    }

    @Override
    public void onError(int code, String msg) {
        hideProgress();
        // Code 1 is a failed refresh and code 2 a failed load-more; other codes only hide the
        // progress. A failed page 3 request moves page back to 2, so the next load-more asks for 3
        // again.
        if(code==1){
            ((RecyclerPageBinding)mBinding).refreshLayout.finishRefresh();
        }else if(code==2){
            ((RecyclerPageBinding)mBinding).refreshLayout.finishLoadMore();
            page --;
        }
    }
    @Override
    public void showSayHello(SayHelloBean sayHelloBean) {
        ((RecyclerPageBinding)mBinding).titleBar.getRightImg().setVisibility(sayHelloBean.getReadCount()>0 ? View.VISIBLE : View.GONE);
        if (page == 1) {
            if (sayHelloBean != null) {
                SayHelloBean.PageInfoBean pageInfo = sayHelloBean.getPageInfo();
                // Page 1 replaces the data and later pages append. Load more stays enabled while
                // page is below totalPage: page 2 of 5 enables it, page 5 of 5 disables it.
                adapter.setNewData((List) sayHelloBean.getList());
                ((RecyclerPageBinding)mBinding).refreshLayout.finishRefresh();
                ((RecyclerPageBinding)mBinding).refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
            }
        } else {
            if (sayHelloBean != null) {
                SayHelloBean.PageInfoBean pageInfo = sayHelloBean.getPageInfo();
                adapter.addData((Collection) sayHelloBean.getList());
                ((RecyclerPageBinding)mBinding).refreshLayout.finishLoadMore();
                ((RecyclerPageBinding)mBinding).refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
            }
        }
    }

    @Override
    public void showCount(int count) {
        hideProgress();
        // After a confirmed dialog, progress is hidden and the list restarts from page 1 to show
        // the updated state.
        if(helloPending){
            helloPending = false;
            page = 1;
            ((HomeMsgPresenter)mPresenter).sayHello(page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy(), as in the other message screens.
        RedPacketInfo user = new RedPacketInfo();
        user.setCount(1281);
        EventBus.getDefault().post(user);
    }
}
