/*
 * Drives the joined-rooms panel: it lists the rooms from MineRooms' member list, joins a room when
 * a row is tapped, and runs a two-step abandon flow. The adapter calls onResult with a room id and
 * name, which opens a bottom menu dialog. Choosing an option there opens a confirmation dialog,
 * and confirming passes the id to the RoomAbandonListener set through setCreatedRooms. removeRoom
 * drops the matching row locally and updates the empty state. Nothing past the first dialog
 * happens until a listener has been set.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.entity.MineRooms;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomCreateActivity;
import com.valletro.fq.voice.adapter.MineRoomAdapter;
import com.valletro.fq.voice.dialog.ManageRoomDialog;
import com.valletro.fq.voice.dialog.ManageTwoRoomDialog;

public class JoinedRoomsHolder implements ResultCallback {
    private Context context;
    private View rootView;
    private View emptyView;
    RecyclerView recyclerView;
    MineRoomAdapter adapter;
    private RoomJoiner roomListener;


    public JoinedRoomsHolder(Context context, View rootView,RoomJoiner roomListener) {
        this.context = context;
        this.rootView = rootView;
        this.roomListener = roomListener;
        initViews();
    }

    /**
     * The add-room view is hidden here, yet it still gets a click handler below that starts
     * RoomCreateActivity.
     */
    private void initViews() {
        View addView = rootView.findViewById(R.id.add_room);
        addView.setVisibility(View.GONE);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        TextView textView = rootView.findViewById(R.id.title);
        TextView textView2 = rootView.findViewById(R.id.no_has_room_hit);
        textView.setText("我参与的");
        textView2.setText("还没有在他人房间拿到身份呦～");

        emptyView = rootView.findViewById(R.id.room_list_empty);
        rootView.findViewById(R.id.add_room).setOnClickListener(view -> onAddRoomClick(view));
        adapter = new MineRoomAdapter(context, 1, this);
        adapter.setOnItemClickListener((view, position) -> onJoinedRoomClick(view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Replaces the listener set above.
        adapter.setOnItemClickListener((view, position) -> onJoinedRoomTap(view, position));
    }

    private void onAddRoomClick(View view) {
        context.startActivity(new Intent(context, RoomCreateActivity.class));
    }

    private void onJoinedRoomClick(View view, int position) {
        MineRooms.MyroomListBean bean = adapter.getItem(position);
        roomListener.joinRoom(bean.getRoom_id(), context);

    }

    private void onJoinedRoomTap(View view, int position) {
        MineRooms.MyroomListBean bean = adapter.getItem(position);
        roomListener.joinRoom(bean.getRoom_id(),context);
    }

    public void showRooms(MineRooms rooms) {
        // Reads getMyroom_member, not the created-room list. A null or empty list shows the
        // placeholder and leaves the adapter's items unchanged.
        if (!CollectionUtils.isNullOrEmpty(rooms.getMyroom_member())) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(rooms.getMyroom_member());
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * While this is null, showAbandonConfirm and abandonRoom do nothing, so the bottom dialog
     * stays open after a choice is made.
     */
    RoomAbandonListener createdRooms;

    public void setCreatedRooms(RoomAbandonListener createdRooms) {
        this.createdRooms = createdRooms;
    }

    /**
     * Both dialogs are created on first use and reused. Each onResult and showAbandonConfirm call
     * sets a fresh listener so that it captures the latest result array.
     */
    ManageRoomDialog bottomDialog;
    ManageTwoRoomDialog abandonDialog;

    // result[0] is the room id, result[1] the room name shown in the confirmation.
    @Override
    public void onResult(String... result) {
        if (bottomDialog == null) {
            bottomDialog = new ManageRoomDialog(context);
        }
        bottomDialog.setTitle("放弃管理房间？");
        // The lambda captures this call's result array, so the confirmation shows the room that
        // triggered it.
        bottomDialog.setReportListener(result1 -> {
            showAbandonConfirm(result, result1);
        });
        bottomDialog.showAtBottom();
    }

    private void showAbandonConfirm(String[] result, int result1) {
        if (createdRooms != null) {
            if (abandonDialog == null) {
                abandonDialog = new ManageTwoRoomDialog(context);
            }
            // The content carries a font tag that colours the room name (result[1]), followed by
            // the id (result[0]). The result array must therefore hold at least two entries.
            abandonDialog.setContent("删除房间意味着您将丧失在房间<font color=\"#FFA3C3\">" + result[1] + "</font>（ID：" + result[0] + "）的所有特权和地位，确认放弃在此房间的所有权益么？");
            abandonDialog.setReportListener(result2 -> {
                abandonRoom(result, result2);
            });
            abandonDialog.show();
            // The bottom dialog is dismissed only after the confirmation has been shown.
            bottomDialog.dismiss();
        }
    }

    /**
     * Only reports the room id to the listener and closes the dialog. The row itself is removed
     * later, through removeRoom.
     */
    private void abandonRoom(String[] result, int result2) {
        if (createdRooms != null) {
            createdRooms.onReportA(result[0]);
            abandonDialog.dismiss();
        }
    }

    public void removeRoom(String room_id) {
        // Returns early when the adapter is missing or has no items, so the visibility below is
        // left as it was.
        if (adapter == null || adapter.getItems().size() <= 0) {
            return;
        }
        // Removes only the first item whose room id matches, then refreshes the whole list. For
        // example, with items A, B, C, removing B leaves A, C and the list stays visible. Removing
        // the last remaining item switches to the placeholder.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if(adapter.getItems().get(i).getRoom_id().equals(room_id)){
                adapter.getItems().remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        if (CollectionUtils.isNullOrEmpty(adapter.getItems())) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Receives the id of the room the user confirmed abandoning.
     */
    public interface RoomAbandonListener {
        void onReportA(String result2);
    }
}
