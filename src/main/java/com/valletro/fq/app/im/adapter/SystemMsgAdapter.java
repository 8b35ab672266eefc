/*
 * Binds system notice items into item_notice rows showing time, title, body, an optional image and
 * a detail marker, and forwards row clicks to an OnItemClickListener. Whether an image is present
 * decides both the image's visibility and the title's top margin. The detail marker shows only
 * when the item has a jump URL.
 */
package com.valletro.fq.app.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.binding.ItemNoticeBindingBase;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.SystemMsgBean;
import com.valletro.fq.stub.glide.RoundedCornersTransform;

public class SystemMsgAdapter extends BindingRecyclerAdapter<SystemMsgBean.ListBean, ItemNoticeBindingBase> {

    private OnItemClickListener listener;

    public SystemMsgAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_notice;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BindingViewHolder<ItemNoticeBindingBase> holder, SystemMsgBean.ListBean item) {
        // Any exception during binding is caught and dropped, so a row can be left partly filled
        // from its previous item.
        try {
            holder.binding.msgTimeTv.setText(item.getCreated_time());
            holder.binding.msgTimeTv.setVisibility(View.VISIBLE);

            boolean hasImg = !TextUtils.isEmpty(item.getNotice_img());
            holder.setVisible(holder.binding.noticeIv, hasImg);

            //设置title bar上下间距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.titleTv.getLayoutParams();
            // Spacing is tighter under an image: 5dp when an image is shown and 16dp when it is
            // hidden, converted to pixels for this screen density.
            layoutParams.topMargin = hasImg ? DensityUtils.dp2px(context, 5) : DensityUtils.dp2px(context, 16);
            holder.binding.titleTv.setLayoutParams(layoutParams);
            holder.binding.titleTv.setText(item.getNotice_title());
            if (hasImg) {
                Glide.with(context)
                        .load(item.getNotice_img())
                        .transform(new BitmapTransformation[]{new CenterCrop(), new RoundedCornersTransform(DensityUtils.dp2px(context, 6))})
                        .into(holder.binding.noticeIv);
            }
            holder.binding.messageTv.setText(item.getNotice_content());
            // A new listener is set on every bind, and it reads the holder's position only when
            // clicked, so it reports the row's current position even after moves.
            holder.binding.noticeLayout.setOnClickListener(view -> this.onItemClicked(holder, view));
            if (TextUtils.isEmpty(item.getJump_url())) {
                holder.binding.messageDetail.setVisibility(View.GONE);
            } else {
                holder.binding.messageDetail.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

    }

    private void onItemClicked(BindingViewHolder holder, View view) {
        if (this.listener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is no longer
            // bound to data.
            this.listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
