/*
 * Runs a friend search and lists the results. Pressing the keyboard's done action with non-empty
 * text clears the list, requests searchFriend for that keyword off the main thread, and fills the
 * adapter with the reply. Tapping a result joins its room through roomHelper when it has a
 * non-zero room id; otherwise its user id goes to ClipboardUtils.handleUserId. On destroy the
 * screen posts a RedPacketInfo event with count 1281 and dismisses roomHelper's dialogs.
 */
package com.valletro.fq.app.im.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.binding.SearchBaseBinding;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.entity.SearchFriendBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/message/search")
public class MsgSearchActivity extends BaseActivity<SearchBaseBinding> {

    /**
     * Holds SearchFriendBean items only, so the click handler's cast holds; it is emptied at the
     * start of every search.
     */
    private MixedItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_search;
    }

    /**
     * Created in initView and used by both the item click handler and onDestroy, so initView must
     * run before either.
     */
    RoomJoiner roomHelper;
    @Override
    protected void initView() {
        roomHelper = new RoomJoiner();
        initRecycler();
        initSearchListener();
    }

    private void initRecycler() {
        adapter = new MixedItemAdapter(18, R.layout.item_search_friend);
        //更改默认的item动画执行时间
        if (binding.recyclerView.getItemAnimator() != null) {
            // A zero change duration makes item change animations finish at once instead of
            // fading.
            binding.recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter shadows the field, so the field is reached
                // through MsgSearchActivity.this.
                SearchFriendBean chatBean = (SearchFriendBean) MsgSearchActivity.this.adapter.getData().get(position);
                // A room id of 0 means the result has no room: room 42 calls joinRoom("42",
                // context), while room 0 passes the user id as a string to handleUserId.
                if(chatBean.getRoom_id() != 0){
                    roomHelper.joinRoom(""+chatBean.getRoom_id(),context);
                }else {
                    ClipboardUtils.handleUserId(""+chatBean.getUser_id());
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void search(String keyword) {
        showLoading();
        // Clearing first keeps the previous keyword's results from showing while the new request
        // is in flight, and leaves the list empty if it fails.
        adapter.setNewData((List) null);
        // The request runs on the io scheduler and its callbacks on the main thread, because they
        // update the adapter, the loading view and toasts.
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .searchFriend(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<List<SearchFriendBean>>() {
                    @Override
                    protected void onSuccess(List<SearchFriendBean> searchFriendBeans) {
                        showResults(searchFriendBeans);
                    }

                    protected void showResults(List<SearchFriendBean> mSearchs) {
                        hideLoading();
                        // A null list shows a toast and leaves the list empty; an empty but
                        // non-null list just shows no rows and no toast.
                        if (mSearchs != null) {
                            adapter.setNewData((List) mSearchs);
                        } else {
                            SafeToastUtils.show("未搜索到");
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        SafeToastUtils.show(msg);
                    }
                });
    }


    private void initSearchListener() {
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Only IME_ACTION_DONE is consumed (returns true); any other action returns false so the view
     * handles it. Blank text skips the search but still hides the keyboard.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String s = binding.searchEdit.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                search(s);
            }
            //同时隐藏键盘
            KeyboardUtils2.hideKeyboard(v);
            return true;
        }
        return false;
    }

    @Override
    protected void initListener() {
       subscribeClick(binding.cancelText,o -> onBackClicked(o));
    }

    private void onBackClicked(Object o) throws Exception {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy(), on each destruction of this screen.
        RedPacketInfo user = new RedPacketInfo();
        user.setCount(1281);
        EventBus.getDefault().post(user);
        roomHelper.dismissDialogs();
    }
}
