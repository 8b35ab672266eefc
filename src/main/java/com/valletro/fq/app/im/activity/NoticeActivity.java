/*
 * Shows the system notices fetched page by page with getSystemMsg(page). Page 1 replaces the list
 * with its items reversed. Each pull-to-refresh advances page and inserts the returned items at
 * the top, so earlier entries move down. Load more is turned off, so the pull gesture is the only
 * way to fetch further pages. Tapping a notice with a jump URL hands it to
 * ClipboardUtils.handleUrl, and destroying the screen posts a RedPacketInfo event with count 1281.
 */
package com.valletro.fq.app.im.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.binding.TitleRefreshRecyclerBaseBinding;
import com.valletro.fq.app.im.adapter.SystemMsgAdapter;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.entity.SystemMsgBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/message/notice")
public class NoticeActivity extends BaseActivity<TitleRefreshRecyclerBaseBinding> {
    /**
     * Set to 1 in initRefresh and raised by each refresh; the response handler picks replace or
     * prepend by comparing it with 1.
     */
    public int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    private SystemMsgAdapter adapter;

    @Override
    protected void initView() {
        initRecycler();
        initRefresh();
        loadNotices();
    }

    private void initRecycler() {
        adapter = new SystemMsgAdapter(context);
        if (binding.recyclerView.getItemAnimator() != null) {
            binding.recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
        binding.recyclerView.setAdapter(adapter);
    }
    private void onItemClick(View v, int position) {
        SystemMsgBean.ListBean listBean = adapter.getItem(position);
        // Notices with a null or empty URL do nothing on tap.
        if(!TextUtils.isEmpty(listBean.getJump_url())){
            ClipboardUtils.handleUrl(listBean.getJump_url());
        }
    }

    private void initRefresh() {
        // The refresh gesture is wired to onLoadMore, so pulling fetches the next page instead of
        // reloading page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout ->onLoadMore(refreshLayout));
        page = 1;
        loadNotices();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // After page 1 is shown, one pull requests page 2, and its reply takes the prepend branch.
        page++;
        loadNotices();
    }

    private void loadNotices() {
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getSystemMsg(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<SystemMsgBean>() {

                    @Override
                    protected void onSuccess(SystemMsgBean systemMsgBean) {
                        showNotices(systemMsgBean);
                    }

                    protected void showNotices(SystemMsgBean diamondDetails) {
                        // The refresh indicator is stopped on every success and in onError.
                        binding.refreshLayout.finishRefresh();
                        if (page == 1) {
                            if (diamondDetails.getList() != null)
                                binding.recyclerView.scrollToPosition(diamondDetails.getList().size() > 2 ? (diamondDetails.getList().size() - 1) : diamondDetails.getList().size());
                            if (diamondDetails != null && diamondDetails.getList() != null) {
                                diamondDetails.getPageInfo();
                                // Reverses the server list in place: [a, b, c] is shown as [c, b,
                                // a].
                                Collections.reverse(diamondDetails.getList());
                                adapter.setItems(diamondDetails.getList());
                            }
                        } else {
                            // Like page one, this path checks getList() for null.
                            if (diamondDetails != null && diamondDetails.getList() != null) {
                                diamondDetails.getPageInfo();
                                // Mutates the adapter's own list and hands it back, so the rows
                                // already shown are kept.
                                List<SystemMsgBean.ListBean> currentCardList = adapter.getItems();
                                // Inserting each item at index 0 also reverses the page: [x, y]
                                // added to [c, b, a] gives [y, x, c, b, a], matching page 1's
                                // ordering.
                                for(int i = 0; i < diamondDetails.getList().size();i++){
                                    currentCardList.add(0,diamondDetails.getList().get(i));
                                }
                                adapter.setItems(currentCardList);
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        SafeToastUtils.show(msg);
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RedPacketInfo user = new RedPacketInfo();
        user.setCount(1281);
        EventBus.getDefault().post(user);
    }

}
