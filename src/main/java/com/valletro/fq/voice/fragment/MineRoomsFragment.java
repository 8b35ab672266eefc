/*
 * Lists the current user's rooms in two header sections placed above a recycler that has
 * pull-to-refresh but no load-more. VoicePresenterImpl loads the rooms on every onResume and every
 * pull, and onRoomsLoaded hands the same result to both header holders. The JoinedRoomsHolder
 * reports a room id through removeManager, which asks the presenter to remove the current user's
 * manager role. onRoomActionDone then drops that room from the holder and informs
 * RoomSocketManager. One RoomJoiner is shared by both holders, and its dialogs are dismissed in
 * onDestroy.
 */
package com.valletro.fq.voice.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.entity.MineRooms;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomCreateActivity;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.databinding.RefreshRecyclerBaseBinding;
import com.valletro.fq.voice.mvp.RoomListContract;
import com.valletro.fq.voice.mvp.VoicePresenterImpl;
import com.valletro.fq.voice.view.CreatedRoomsHolder;
import com.valletro.fq.voice.view.JoinedRoomsHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的房间。
 */
public class MineRoomsFragment extends BaseFragment implements RoomListContract.RoomActionView {
    JoinedRoomsHolder managerHeader;
    CreatedRoomsHolder createRoomHeader;
    MusicListAdapter roomAdapter;
    /**
     * Shared by both header holders; dismissDialogs in onDestroy closes whatever it has shown.
     */
    RoomJoiner loadingHelper;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected VoicePresenterImpl createPresenter() {
        return new VoicePresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_rooms;
    }

    @Override
    protected void initView(View view) {
        loadingHelper = new RoomJoiner();
        ((VoicePresenterImpl) mPresenter).onAttach(this);
        initRefresh();
        // Must run before initHeaders, which adds its header views to roomAdapter.
        initRecycler();
        initHeaders();
    }

    @SuppressLint("RestrictedApi")
    private void initHeaders() {
        // Inflated against the recycler's parent for layout params but not attached there. The
        // adapter adds it as the first header, and the second inflation of the same layout becomes
        // the next one.
        View children = getLayoutInflater().inflate(R.layout.create_room_head, (ViewGroup) ((RefreshRecyclerBaseBinding) mBinding).recyclerView.getParent(), false);
        createRoomHeader = new CreatedRoomsHolder(getActivity(), children, loadingHelper);
        children.findViewById(R.id.add_room).setOnClickListener(this::showCreateOptions);
        roomAdapter.addHeaderView(children);
        children = getLayoutInflater().inflate(R.layout.create_room_head, (ViewGroup) ((RefreshRecyclerBaseBinding) mBinding).recyclerView.getParent(), false);
        managerHeader = new JoinedRoomsHolder(getContext(), children, loadingHelper);
        roomAdapter.addHeaderView(children);
        // The holder passes a room id to removeManager.
        managerHeader.setCreatedRooms(this::removeManager);
    }

    private void showCreateOptions(View v) {
        CreateChatFragment createChatFragment = new CreateChatFragment(null);
        createChatFragment.showAtBottom(getFragmentManager());
    }

    private void removeManager(String roomId) {
        LogUtils.print("removeManager-----", roomId);
        ((VoicePresenterImpl) mPresenter).removeRoomManager(roomId, UserManager.getUser().getUid());
    }

    @Override
    protected void initListener() {
        subscribeClick(((RefreshRecyclerBaseBinding) mBinding).textView, this::openCreateRoom);

    }

    private void openCreateRoom(Object o) throws Exception {
        startActivity(new Intent(mContext, RoomCreateActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also picks up rooms made in RoomCreateActivity once it closes.
        loadRooms();
    }

    private void initRefresh() {
        ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.setEnableLoadMore(false);
        ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRooms();
    }

    private void initRecycler() {
        roomAdapter = new MusicListAdapter(0, R.layout.item_mine_room);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RefreshRecyclerBaseBinding) mBinding).recyclerView.setLayoutManager(layoutManager);
        ((RefreshRecyclerBaseBinding) mBinding).recyclerView.setAdapter(roomAdapter);
    }

    private void loadRooms() {
        ((VoicePresenterImpl) mPresenter).loadMineRooms();
    }

    @Override
    public void onRoomsLoaded(MineRooms data) {
        ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.finishRefresh();
        if (data != null) {
            createRoomHeader.showRooms(data);
            managerHeader.showRooms(data);
        }
    }

    @Override
    public void onRoomActionDone(String roomId) {
        managerHeader.removeRoom(roomId);
        RoomSocketManager.getInstance().onIdentityRevoked(roomId);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Only an error with code 0 ends the refresh spinner here; other codes leave it as it is.
        if (code == 0) {
            ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialogs before the base class tears down.
        loadingHelper.dismissDialogs();
        super.onDestroy();
    }
}
