/*
 * Shows the full list for one category of a home search, either rooms or members, chosen by the
 * type extra. initView reads the extras, builds the view model and the matching adapter, then
 * starts the search. The success result goes to showResult, which fills the adapter chosen earlier
 * and switches between the list and the empty view. Tapping a room joins it, tapping a member
 * copies its id, and the member's to_room child joins that member's room.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.entity.HomeSearchContentBean;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomSearchAdapter;
import com.valletro.fq.voice.adapter.SearchPeopleAdapter;
import com.valletro.fq.voice.databinding.SearchListBaseBinding;
import com.valletro.fq.voice.viewmodel.HomeSearchViewModel;

/**
 * Full result list of one search: type "1" lists the rooms, "2" the members found for the keyword.
 */
public class SearchMoreActivity extends BaseActivity<SearchListBaseBinding> {

    ModelFactory viewModelFactory;
    RoomJoiner roomJoiner;

    private HomeSearchViewModel viewModel;
    private RoomSearchAdapter roomAdapter;
    private SearchPeopleAdapter memberAdapter;
    private String type;
    private String keyword;

    /**
     * The extras use the keys "type" and "keyword", which initView reads back; any type other than
     * "1" shows members.
     */
    public static Intent createIntent(Context context, String type, String keyword) {
        Intent intent = new Intent(context, SearchMoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("keyword", keyword);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_more;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        keyword = getIntent().getStringExtra("keyword");
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeSearchViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Any other type, null included, takes the member branch, so only one adapter exists.
        // showResult and the click handlers repeat the same test and use that adapter.
        if ("1".equals(type)) {
            binding.titleBar.setTitle("房间");
            roomAdapter = new RoomSearchAdapter(this);
            roomAdapter.setOnItemClickListener(this::onRoomItemClick);
            binding.recyclerView.setAdapter(roomAdapter);
        } else {
            binding.titleBar.setTitle("用户");
            memberAdapter = new SearchPeopleAdapter(this);
            memberAdapter.setOnItemClickListener(this::onMemberItemClick);
            memberAdapter.setOnItemChildClickListener(this::onMemberChildClick);
            binding.recyclerView.setAdapter(memberAdapter);
        }
        // The search runs after the adapter is created, because showResult writes into that
        // adapter.
        search();
    }

    private void search() {
        viewModel.searchHome(keyword).observe(this, new ResourceObserver<HomeSearchContentBean>() {
            @Override
            public void onSuccess(HomeSearchContentBean bean) {
                showResult(bean);
            }
        });
    }

    private void showResult(HomeSearchContentBean bean) {
        boolean empty;
        if ("1".equals(type)) {
            // A null bean, a null list and an empty list all count as empty. For example, type "1"
            // with a room_list of size 0 shows the empty view and hides the list.
            empty = bean == null || bean.room_list == null || bean.room_list.isEmpty();
            roomAdapter.setItems(bean == null ? null : bean.room_list);
        } else {
            empty = bean == null || bean.member_list == null || bean.member_list.isEmpty();
            memberAdapter.setItems(bean == null ? null : bean.member_list);
        }
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void onRoomItemClick(View view, int position) {
        roomJoiner.joinRoom(roomAdapter.getItem(position).id, this);
    }

    private void onMemberItemClick(View view, int position) {
        // Appending "" turns the numeric id into text, so 1024 becomes "1024".
        ClipboardUtils.copyText(memberAdapter.getItem(position).id + "");
    }

    private void onMemberChildClick(View view, int position) {
        // Only the to_room child reacts, and a room_id of 0 is taken as no room, so nothing is
        // joined.
        if (view.getId() == R.id.to_room && memberAdapter.getItem(position).room_id != 0) {
            roomJoiner.joinRoom(memberAdapter.getItem(position).room_id + "", this);
        }
    }

    @Override
    protected void onDestroy() {
        // Open join dialogs are dismissed before super.onDestroy, so they do not outlive the
        // activity.
        if (roomJoiner != null) {
            roomJoiner.dismissDialogs();
        }
        super.onDestroy();
    }
}
