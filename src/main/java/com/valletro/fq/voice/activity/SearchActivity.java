/*
 * Search screen that switches between a recommendation area and a result area as the user types or
 * picks a tab. Keywords go to HomePresenter, which answers through the HomeSearchView callbacks:
 * showSearchResult fills the recommendation header, showSearchContent fills the member and room
 * lists, and showSearchEmpty reloads the recommendations. searchMode is shared by the tab
 * handlers, the text watcher, search and showSearchContent, and it decides both the request flag
 * and which result sections appear. Room rows and the member row's room button join a room through
 * roomJoiner, whose dialogs are dismissed in onDestroy.
 */
package com.valletro.fq.voice.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.CenterToastUtils;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.entity.HomeSearchBean;
import com.valletro.fq.stub.entity.HomeSearchContentBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.adapter.RoomSearchAdapter;
import com.valletro.fq.voice.adapter.SearchPeopleAdapter;
import com.valletro.fq.voice.contact.HomeContract;
import com.valletro.fq.voice.databinding.ActivitySearchBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.valletro.fq.voice.view.SearchResultView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
@Route(path = "/search/roomsearch")
public class SearchActivity extends BaseActivity implements HomeContract.HomeSearchView {

    /**
     * Created in initView before initRecommendView hands it to SearchResultView; the list click
     * handlers read this field each time they run.
     */
    RoomJoiner roomJoiner;

    SearchResultView recommendView;

    private MusicListAdapter presentAdapter;
    private RoomSearchAdapter roomListAdapter;
    private SearchPeopleAdapter memberListAdapter;
    /**
     * 1 is the default combined search, 2 limits results to members and 3 to rooms, as set by the
     * tab handlers; a 2049 event resets it to 1.
     */
    private int searchMode = 1;

    @Override
    protected BasePresenter initPresenter() {
        // Delegates to createPresenter so a subclass can supply its own HomePresenter; the casts
        // to HomePresenter elsewhere rely on that type.
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // roomJoiner must exist before initPresentList, because the recommendation header receives
        // it; the home recommendations load only after every list and listener is in place.
        roomJoiner = new RoomJoiner();
        initPresentList();
        initMemberAndRoomLists();
        initSearchInput();
        ((HomePresenter) mPresenter).loadHomeSearch();
    }

    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initListener() {
        subscribeClick(((ActivitySearchBinding) mBinding).backButton, this::onBackClick);
        subscribeClick(((ActivitySearchBinding) mBinding).roomTab, this::onRoomTabClick);
        subscribeClick(((ActivitySearchBinding) mBinding).memberTab, this::onMemberTabClick);
        subscribeClick(((ActivitySearchBinding) mBinding).roomMore, this::onRoomMoreClick);
        subscribeClick(((ActivitySearchBinding) mBinding).memberMore, this::onMemberMoreClick);
    }

    private void onBackClick(Object o) throws Exception {
        finish();
    }

    /**
     * Switching tabs only changes the mode and shows the result area; no request is sent, so the
     * new mode applies from the next search or event.
     */
    private void onRoomTabClick(Object o) throws Exception {
        searchMode = 3;//房间
        ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).recommendLayout, false);
        ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).resultLayout, true);
    }

    private void onMemberTabClick(Object o) throws Exception {
        searchMode = 2;//用户
        ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).recommendLayout, false);
        ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).resultLayout, true);
    }

    private void onRoomMoreClick(Object o) throws Exception {
        // Opens the full list with category "1" for rooms and the current, untrimmed keyword; the
        // member button passes "2".
        startActivity(SearchMoreActivity.createIntent(mContext, "1", ((ActivitySearchBinding) mBinding).searchEdit.getText().toString()));
    }

    private void onMemberMoreClick(Object o) throws Exception {
        startActivity(SearchMoreActivity.createIntent(mContext, "2", ((ActivitySearchBinding) mBinding).searchEdit.getText().toString()));
    }

    private void initPresentList() {
        presentAdapter = new MusicListAdapter(0, R.layout.layout_present_view);
        ((ActivitySearchBinding) mBinding).recommendList.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivitySearchBinding) mBinding).recommendList.setAdapter(presentAdapter);
        initRecommendView();
    }

    @SuppressLint("RestrictedApi")
    private void initRecommendView() {
        // The header is inflated against the list's parent without attaching it, so its layout
        // params resolve while the adapter stays the one that adds it.
        View headerView = getLayoutInflater().inflate(R.layout.activity_search_recom, (ViewGroup) ((ActivitySearchBinding) mBinding).recommendList.getParent(), false);
        recommendView = new SearchResultView(this, headerView, roomJoiner);
        presentAdapter.addHeaderView(headerView);
    }

    private void initMemberAndRoomLists() {
        roomListAdapter = new RoomSearchAdapter(mContext);
        roomListAdapter.setOnItemClickListener(this::onRoomItemClick);
        ((ActivitySearchBinding) mBinding).roomList.setNestedScrollingEnabled(false);
        ((ActivitySearchBinding) mBinding).roomList.setHasFixedSize(true);
        ((ActivitySearchBinding) mBinding).roomList.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivitySearchBinding) mBinding).roomList.setAdapter(roomListAdapter);

        memberListAdapter = new SearchPeopleAdapter(mContext);
        memberListAdapter.setOnItemClickListener(this::onMemberItemClick);
        memberListAdapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                if (view.getId() == R.id.to_room) {
                    // Only a non-zero room_id triggers a join; the numeric id becomes its decimal
                    // string for joinRoom, e.g. 1024 becomes "1024".
                    if (memberListAdapter.getItem(position).room_id != 0) {
                        String roomId = memberListAdapter.getItem(position).room_id + "";
                        roomJoiner.joinRoom(roomId, mContext);
                    }
                }
            }
        });
        ((ActivitySearchBinding) mBinding).memberList.setNestedScrollingEnabled(false);
        ((ActivitySearchBinding) mBinding).memberList.setHasFixedSize(true);
        ((ActivitySearchBinding) mBinding).memberList.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivitySearchBinding) mBinding).memberList.setAdapter(memberListAdapter);
    }

    private void onRoomItemClick(View view, int position) {
        String roomId = roomListAdapter.getItem(position).id;
        roomJoiner.joinRoom(roomId, mContext);
    }

    private void onMemberItemClick(View view, int position) {
        //复制 用户id到剪切板
        ClipboardUtils.copyText(memberListAdapter.getItem(position).id + "");
    }

    private void initSearchInput() {
        ((ActivitySearchBinding) mBinding).searchEdit.setOnEditorActionListener(this::onEditorAction);
        ((ActivitySearchBinding) mBinding).searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int st, int count, int af) {
            }

            @Override
            public void onTextChanged(CharSequence s, int st, int bf, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the recommendations; the result area stays visible if there is
                // text or a non-default tab was chosen, e.g. clearing the box in mode 3 shows both
                // areas.
                boolean empty = TextUtils.isEmpty(s.toString());
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).recommendLayout, empty);
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).resultLayout, !empty || searchMode != 1);
            }
        });
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; any other action returns false so the system handles
        // it. An empty keyword just hides the keyboard without searching.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = ((ActivitySearchBinding) mBinding).searchEdit.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                search(keyword);
            }
            KeyboardUtils2.hideKeyboard(v);
            return true;
        }
        return false;
    }

    private void search(String keyword) {
        // Mode 1 sends flag 0 to searchContent, while modes 2 and 3 both send 1; the split into
        // members or rooms happens when the result is shown.
        if (searchMode == 1) {
            ((HomePresenter) mPresenter).searchContent(keyword, 0);
        } else {
            ((HomePresenter) mPresenter).searchContent(keyword, 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses roomJoiner's dialogs before the base class tears the activity down.
        roomJoiner.dismissDialogs();
        super.onDestroy();
    }

    @Override
    public void showSearchResult(HomeSearchBean response) {
        recommendView.bindData(response);
    }

    @Override
    public void showSearchContent(HomeSearchContentBean response) {
        if (response == null) {
            return;
        }
        // True only when both lists are present and empty; if either list is null the empty view
        // and toast are skipped, e.g. an empty member_list with a null room_list gives false.
        boolean b = (response.member_list != null && response.member_list.size() < 1) && (response.room_list != null && response.room_list.size() < 1);
        ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).emptyView, b);
        ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).recommendLayout, false);
        if (b) {
            CenterToastUtils.showToast("该用户/房间不存在");
        }
        // In modes 2 and 3 the empty view is set again from that mode's own list, overriding the
        // value above: with both lists empty but non-null in mode 2, the toast still shows but the
        // view hides.
        switch (searchMode) {
            case 1:
                // Each section is shown when its own list is non-null.
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).memberLayout, response.member_list != null);
                memberListAdapter.setItems(response.member_list);
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).roomLayout, response.room_list != null);
                roomListAdapter.setItems(response.room_list);
                break;
            case 2:
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).memberLayout, true);
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).roomLayout, false);
                // A null member list leaves the adapter's previous items in place while the empty
                // view appears.
                if (response.member_list != null) {
                    memberListAdapter.setItems(response.member_list);
                }
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).emptyView, response.member_list == null);
                break;
            case 3:
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).memberLayout, false);
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).roomLayout, true);
                if (response.room_list != null) {
                    roomListAdapter.setItems(response.room_list);
                }
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).emptyView, response.room_list == null);
                break;
        }
    }

    /**
     * A no-result response falls back to reloading the home recommendations rather than clearing
     * the lists.
     */
    @Override
    public void showSearchEmpty() {
        ((HomePresenter) mPresenter).loadHomeSearch();
    }

    /**
     * Runs on the main thread because it updates views; getCount carries the event code and
     * getSender the keyword for code 2049.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        switch (redPacketInfo.getCount()) {
            case 2049:
                // 按事件携带的关键字搜索
                searchMode = 1;
                // Since searchMode was just set to 1, the result area shows exactly when the
                // event's keyword is non-empty; the request is sent either way.
                boolean b = TextUtils.isEmpty(redPacketInfo.getSender());
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).recommendLayout, b);
                ViewUtils.setVisibleState(((ActivitySearchBinding) mBinding).resultLayout, !b || searchMode != 1);
                ((HomePresenter) mPresenter).searchContent(redPacketInfo.getSender(), 0);
                break;
            case 2050:
                // 清空搜索历史
                ((HomePresenter) mPresenter).clearSearchHistory();
                break;
        }
    }
}
