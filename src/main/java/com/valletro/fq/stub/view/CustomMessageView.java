/*
 * Fills an already inflated view's RecyclerView with a vertical list of CustomMsgBean items
 * through MixedItemAdapter, and opens a message screen when an item is tapped. The constructor
 * wires the list at once, so the view passed in must contain R.id.custom_rv. setCustomMessages
 * later swaps in new data. The click handler picks an ARouter path by the item's id.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.entity.CustomMsgBean;
import com.valletro.fq.stub.utils.ARouterUtils;

import java.util.List;

public class CustomMessageView {

    private Context context;
    private View view;
    RecyclerView recyclerView;
    MixedItemAdapter adapter;

    public CustomMessageView(Context context, View view) {
        this.context = context;
        this.view = view;
        initViews();
    }

    private void initViews() {
        recyclerView = view.findViewById(R.id.custom_rv);
        adapter = new MixedItemAdapter(16, R.layout.item_conversation_a);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from this class's adapter field rather than the callback
                // parameter, and casts it, so every item in the list must be a CustomMsgBean.
                CustomMsgBean msg = (CustomMsgBean)CustomMessageView.this.adapter.getData().get(position);
                LogUtils.log(new Object[]{"官方消息===>>>"+msg.getId()});
                // Only ids 101 to 104 lead anywhere; any other id is logged and nothing else
                // happens.
                switch (msg.getId()){
                    case 101:
                        //系统通知
                        ARouterUtils.buildRoute("/message/notice").navigation();
                    break;
                    case 102:
                        //互动消息
                        ARouterUtils.buildRoute("/message/dynamicmsg").navigation();
                    break;
                    case 103:
                        //打招呼消息
                        ARouterUtils.buildRoute("/message/say_hello").navigation();
                    break;
                    case 104:
                        //折叠消息
                        ARouterUtils.buildRoute("/message/fold_msg").navigation();
                        break;

                }
            }
        });
    }

    /**
     * The adapter's whole list is replaced with the given one; a null list fails at the size()
     * call before the adapter is touched.
     */
    public void setCustomMessages(List<CustomMsgBean> customMessages) {
        LogUtils.log(new Object[]{"setCustomMessage--setCustomData--" + customMessages.size()});
        adapter.replaceData(customMessages);
    }
}
