/*
 * Fills each list row with one user entry: the round avatar, the nickname, an "ID:"-prefixed user
 * id, the gender icon, a VIP badge with a matching name colour, and a duke badge. Each row's
 * delete button reports its current position and item to the OnManagerListener registered through
 * setOnManagersListener. That listener must be set before any delete button is tapped, because the
 * click handler calls it directly. The context given to the constructor is stored in the base
 * adapter's mContext, which convert reads to look up colours.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.stub.entity.BlackUserData;
import com.valletro.fq.stub.utils.GenderUtils;
import com.valletro.fq.stub.utils.level.LevelUtils;

public class BlackUserAdapter extends BaseQuickAdapter<BlackUserData.ListBean, BaseViewHolder> {
    /**
     * Receives delete taps from every row; the click handler in convert reads this field when the
     * tap happens, not when the row is bound.
     */
    private OnManagerListener managersListener;


    public void setOnManagersListener(OnManagerListener onManagersListener) {
        managersListener = onManagersListener;
    }


    public  interface OnManagerListener{
        void onDeleteClick(int position,BlackUserData.ListBean blackBean);
    }

    /**
     * The layout id goes to the base adapter to inflate rows, and the context is kept in the
     * inherited mContext for the colour lookups in convert.
     */
    public BlackUserAdapter(Context context,int layout) {
        super(layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackUserData.ListBean blackBean) {
        ImageLoader.loadCircleThumbnail(holder.getView(R.id.iv_user_avatar), blackBean.avatar,
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.setText(R.id.tv_user_name, blackBean.nickname);
        holder.setText(R.id.tv_user_id, "ID:" + blackBean.user_id);
        GenderUtils.setGenderIcon(holder.getView(R.id.sex_iv),blackBean.sex+"");
        // Any positive is_vip shows the badge, but only values 1 and 2 choose a badge image and
        // name colour below.
        holder.setVisible(R.id.iv_vip, blackBean.is_vip>0);
        // Rows are reused, so a plain user's name colour is set back here; otherwise it could keep
        // a VIP colour left from an earlier row.
        if (blackBean.is_vip== 0){
            holder.setTextColor(R.id.tv_user_name,mContext.getResources().getColor(R.color.FF333333));
        }
        else if (blackBean.is_vip== 1){
            holder.setImageResource(R.id.iv_vip,R.mipmap.ic_vip);
            holder.setTextColor(R.id.tv_user_name,mContext.getResources().getColor(R.color.color_vip));

        }
        else if (blackBean.is_vip== 2){
            holder.setImageResource(R.id.iv_vip,R.mipmap.ic_svip);
            holder.setTextColor(R.id.tv_user_name,mContext.getResources().getColor(R.color.color_svip));
        }

        ImageView duckLeIv = holder.getView(R.id.duck_le_iv);
        // A duke_id of 0 hides the badge; the icon is still looked up for every value, including
        // 0.
        duckLeIv.setVisibility(blackBean.duke_id == 0 ? View.GONE : View.VISIBLE);
        duckLeIv.setBackgroundResource(LevelUtils.getDukeIcon(blackBean.duke_id));

        holder.getView(R.id.delete_menu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it matches the current layout even
                // if rows moved after binding.
                managersListener.onDeleteClick(holder.getLayoutPosition(),blackBean);
            }
        });
    }
}
