/*
 * Binds recommended rooms on the search page: sets each cover's width to a third of the space left
 * after side and centre padding, then shows the name, heat value and cover.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.HomeSearchBean;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.RoomCardSimpleBinding;

public class RoomSearchAdapter2 extends BindingRecyclerAdapter<HomeSearchBean.RecomroomBean, RoomCardSimpleBinding> {

    private final int itemWidth;

    public RoomSearchAdapter2(Context context) {
        super(context);
        int paddingLeftRight = DensityUtils.dpToPx(context, 17f);
        int paddingCenter = DensityUtils.dpToPx(context, 12f);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Computed once per adapter. For example, if dpToPx gives 51 and 36 on a 1080-px-wide
        // screen, (1080 - 102 - 36) / 3 = 314 px; integer division drops any remainder.
        itemWidth = (screenWidth - paddingLeftRight * 2 - paddingCenter) / 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_search;
    }

    @Override
    protected void convert(BindingViewHolder<RoomCardSimpleBinding> holder, HomeSearchBean.RecomroomBean bean) {
        LogUtils.print("onHomeSearch---111111--"+bean.room_name);
        ViewGroup.LayoutParams layoutParams = holder.binding.roomIv.getLayoutParams();
        // Set on every bind because holders are recycled; the view's existing params object is
        // changed and then reassigned so the new width takes effect.
        layoutParams.width = itemWidth;
        holder.binding.roomIv.setLayoutParams(layoutParams);
        holder.binding.nameTv.setText(bean.room_name);
        holder.binding.hotNumTv.setText(bean.redu);
        ImageLoader.loadTransformedImage(holder.binding.roomIv, bean.room_image, R.drawable.room_general_bg, R.drawable.room_general_bg, 12);
    }
}
