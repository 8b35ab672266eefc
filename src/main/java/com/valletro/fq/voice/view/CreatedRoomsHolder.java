/*
 * Binds a rooms panel inside the given root view to the user's own rooms, showing either the list
 * or an empty placeholder. The constructor finds the views and wires a MineRoomAdapter, passing
 * this holder to it as its ResultCallback. showRooms decides what is visible from the room list in
 * MineRooms. Tapping a row hands that row's room id to the RoomJoiner.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.entity.MineRooms;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MineRoomAdapter;

public class CreatedRoomsHolder implements ResultCallback {
    private Context context;
    private View rootView;
    private View emptyView;
    RecyclerView recyclerView;
    MineRoomAdapter adapter;
    private RoomJoiner roomListener;


    public CreatedRoomsHolder(Context context, View rootView,RoomJoiner roomListener) {
        this.context = context;
        this.rootView = rootView;
        this.roomListener = roomListener;
        initViews();
    }

    private void initViews(){
        recyclerView =rootView.findViewById(R.id.recycler_view);
        TextView textView = rootView.findViewById(R.id.title);
        textView.setText("我创建的");

        emptyView = rootView.findViewById(R.id.room_list_empty);
        // The adapter is built with flag 0 here, while the joined-rooms holder passes 1 to the
        // same adapter class.
        adapter = new  MineRoomAdapter(context,0, this);
        adapter.setOnItemClickListener((view, position) -> onCreatedRoomClick(view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Replaces the listener set above.
        adapter.setOnItemClickListener((view, position) -> onCreatedRoomTap(view, position));
    }

    private void onCreatedRoomClick(View view, int position) {
        MineRooms.MyroomListBean bean = adapter.getItem(position);
        roomListener.joinRoom(bean.getRoom_id(), context);
    }

    /**
     * Looks up the tapped row's bean by adapter position and asks the RoomJoiner to join its room
     * id, using this holder's context.
     */
    private void onCreatedRoomTap(View view, int position) {
        MineRooms.MyroomListBean bean = adapter.getItem(position);
        roomListener.joinRoom(bean.getRoom_id(),context);
    }

    public void showRooms(MineRooms rooms){
        // A null or empty list shows the placeholder and hides the list. On that branch setItems
        // is not called, so the adapter keeps whatever items it held before.
        if(!CollectionUtils.isNullOrEmpty(rooms.getMyroom_list())){
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(rooms.getMyroom_list());
        }else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResult(String... result) {
    }
}
