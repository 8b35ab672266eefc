/*
 * Drives a search page with a search history section, a recommended rooms section and a followed
 * rooms section. The constructor finds these widgets under the root view and gives the two room
 * grids their own three-column adapters. bindData then fills each section from a HomeSearchBean,
 * showing it only when its list is non-empty. Tapping a room hands its room_id and the context to
 * the RoomJoiner. Tapping a history tag or the delete control posts a RedPacketInfo with a fixed
 * count on the default EventBus.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.entity.HomeSearchBean;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.stub.utils.WrapGridLayoutManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomSearchAdapter2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

public class SearchResultView implements ResultCallback {

    private Context context;
    private View rootView;

    View historyRecordView;
    View deleteRecordView;
    TagFlowLayout searchTagLayout;
    RecyclerView recommendRecycler;
    RoomSearchAdapter2 recommendAdapter;
    View attentionRoomView;
    RecyclerView attentionRecycler;
    RoomSearchAdapter2 followAdapter;
    /**
     * Receives the room id of whichever grid item is tapped; both click handlers call it without a
     * null check.
     */
    private RoomJoiner clickListener;

    public SearchResultView(Context context, View root, RoomJoiner clickListener) {
        this.context = context;
        this.rootView = root;
        this.clickListener = clickListener;
        initViews();
    }

    private void initViews() {
        //搜索记录
        historyRecordView = rootView.findViewById(R.id.history_record);
        deleteRecordView = rootView.findViewById(R.id.delete_record);
        searchTagLayout = rootView.findViewById(R.id.search_flow_tag);
        //删除搜索记录
        deleteRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete control does not clear the tag list here; it only posts an event with
                // count 2050 for an EventBus subscriber to act on.
                RedPacketInfo redPacketInfo = new RedPacketInfo();
                redPacketInfo.setCount(2050);
                EventBus.getDefault().post(redPacketInfo);
            }
        });

        //房间推荐
        recommendRecycler = rootView.findViewById(R.id.recommend_rv);
        attentionRoomView = rootView.findViewById(R.id.attention_room);
        attentionRecycler = rootView.findViewById(R.id.attention_rv);
        // Separate adapters let bindData fill the recommended and followed grids independently,
        // each laid out three items per row.
        recommendAdapter = new RoomSearchAdapter2(context);
        recommendRecycler.setLayoutManager(new WrapGridLayoutManager(context, 3));
        recommendRecycler.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((view, position) -> onRecommendItemClick(view, position));

        //关注房间
        followAdapter = new RoomSearchAdapter2(context);
        attentionRecycler.setLayoutManager(new WrapGridLayoutManager(context, 3));
        attentionRecycler.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener((view, position) -> onFollowItemClick(view, position));
    }

    /**
     * 推荐item的点击
     */
    private void onRecommendItemClick(View view, int position) {
        // position indexes the adapter's current items, so it resolves to a room from the list
        // that bindData last passed to setItems.
        String room_id = recommendAdapter.getItem(position).room_id;
        clickListener.joinRoom(room_id,context);
    }

    /**
     * 关注item的点击
     */
    private void onFollowItemClick(View view, int position) {
        String room_id = followAdapter.getItem(position).room_id;
        clickListener.joinRoom(room_id,context);
    }

    public void bindData(HomeSearchBean data) {
        // A null or empty searchlog hides the whole history section; otherwise a fresh TagAdapter
        // replaces the previous tags on every call.
        if (!CollectionUtils.isNullOrEmpty(data.searchlog)) {
            historyRecordView.setVisibility(View.VISIBLE);
            searchTagLayout.setAdapter(new TagAdapter<String>(data.searchlog) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with the flow layout as parent but not attached, so the layout's
                    // params apply while TagFlowLayout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.search_history_tag_tv, searchTagLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            searchTagLayout.setOnTagClickListener((view, position, parent) -> onSearchTagClick(data, view, position, parent));
        } else {
            historyRecordView.setVisibility(View.GONE);
        }
        if (!CollectionUtils.isNullOrEmpty(data.recomroom)) {
            // Only the recycler is hidden here, not a surrounding header view; when a list is
            // empty, the adapter keeps the items it was last given.
            recommendAdapter.setItems(data.recomroom);
            recommendRecycler.setVisibility(View.VISIBLE);
        } else {
            recommendRecycler.setVisibility(View.GONE);
        }
        if (!CollectionUtils.isNullOrEmpty(data.followroom)) {
            attentionRoomView.setVisibility(View.VISIBLE);
            followAdapter.setItems(data.followroom);
        } else {
            attentionRoomView.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索记录的item点击
     */
    private static boolean onSearchTagClick(HomeSearchBean data,View view, int position, FlowLayout parent) {
        // Posts count 2049 with the tapped tag's text as sender, read from the same searchlog the
        // tag adapter was built from; true is returned to TagFlowLayout as the listener result.
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(2049);
        redPacketInfo.setSender(data.searchlog.get(position));
        EventBus.getDefault().post(redPacketInfo);
        return true;
    }

    /**
     * Results are ignored; content arrives only through bindData.
     */
    @Override
    public void onResult(String... keyWords) {

    }
}
