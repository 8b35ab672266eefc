/*
 * Binds blacklist entries into list rows, each showing avatar, nickname, ID and a VIP badge, plus
 * one action button whose background and label depend on the mode given to the constructor. A tap
 * on that button goes to the registered KickListener with the row's current position and its item,
 * so the listener carries out the removal. A sparse array of countdown timers is kept alongside,
 * and cancelTimers stops each of them.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.voice.R;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistBean.ListBean, BaseViewHolder> {
    /**
     * Timers keyed by an int; cancelTimers cancels them but leaves them in the array.
     */
    private SparseArray<CountDownTimer> timers;
    private Context context;
    private KickListener kickListener;
    private int mode;

    /**
     * Must be called before any button is tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setOnManagersListener(KickListener listener) {
        kickListener = listener;
    }

    public BlacklistAdapter(Context context, int layoutResId, int mode) {
        super(layoutResId);
        this.context = context;
        this.mode = mode;
        this.timers = new SparseArray<>();
    }

    public void cancelTimers() {
        if (this.timers != null && this.timers.size() != 0) {
            int N = this.timers.size();

            for (int i = 0; i < N; ++i) {
                int key = this.timers.keyAt(i);
                CountDownTimer timer = this.timers.get(key);
                if (timer != null) {
                    timer.cancel();
                }
            }

        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BlacklistBean.ListBean item) {
        // setGone shows the badge only when is_vip is above 0; values 1 and 2 then pick the plain
        // or top-tier icon and name colour.
        helper.setGone(R.id.vip_level_tv, item.getIs_vip() > 0);
        if (item.getIs_vip() == 1) {
            //1普通vip
            helper.setImageResource(R.id.vip_level_tv, R.mipmap.ic_vip);
            helper.setTextColor(R.id.name_tv, context.getResources().getColor(R.color.color_vip));
        } else if (item.getIs_vip() == 2) {
            //    2 至尊vip
            helper.setImageResource(R.id.vip_level_tv, R.mipmap.ic_svip);
            helper.setTextColor(R.id.name_tv, context.getResources().getColor(R.color.color_svip));
        }
        ImageLoader.loadCircleThumbnail((ImageView) helper.getView(R.id.avatar_iv), item.avatar,
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        helper.setText(R.id.name_tv, item.nickname);
        helper.setText(R.id.uid_tv, "ID:" + item.user_id);
        TextView clTv = (TextView) helper.getView(R.id.kick_out_tv);
        // Mode 1 labels the button as cancelling a kick-out, and any other mode labels it as
        // cancelling a mute.
        if (mode == 1) {
            clTv.setBackgroundResource(R.drawable.bande_bg);
            final int state = item.surplus_time < -1 ? -1 : (item.surplus_time == -1 ? 0 : 1);
            clTv.setText("取消踢出");
        } else {
            clTv.setBackgroundResource(R.drawable.kicked_out_bg);
            final int state = item.surplus_time < -1 ? -1 : (item.surplus_time == -1 ? 0 : 1);

            clTv.setText("取消禁言");
        }
        clTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the tap happens, so the position reflects where
                // the row is at that moment, not where it was bound.
                kickListener.onKick(helper.getLayoutPosition(), item);

            }
        });
    }

    public interface KickListener {
        void onKick(int pos, BlacklistBean.ListBean item);
    }
}
