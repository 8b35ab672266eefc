/*
 * Lists red-packet recipients, each with a circular avatar, nickname and the coin amount received.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.redpacket.RedPacketReceiveDetailData;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.UserValueBaseBinding;

public class RedEnvelopeDetailAdapter extends BindingRecyclerAdapter<RedPacketReceiveDetailData.ListBean, UserValueBaseBinding> {
    public RedEnvelopeDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_red_envelope_detail;
    }

    @Override
    protected void convert(BindingViewHolder<UserValueBaseBinding> holder, RedPacketReceiveDetailData.ListBean bean) {
       // Appends an image-processing query that asks for a copy resized to height 100. This relies
       // on the avatar URL having no query string of its own.
       ImageLoader.loadCircleThumbnail(holder.binding.avatarIv,bean.getAvatar()+ "?x-oss-process=image/resize,h_100",
               R.drawable.ic_place_avatar,R.drawable.ic_place_avatar);
       holder.binding.userNameTv.setText(bean.getNickname());
       // Concatenating with an empty string passes text to setText, so the number is displayed and
       // never taken as a resource id.
       holder.binding.valueTv.setText(""+bean.getGet_coin());
    }
}
