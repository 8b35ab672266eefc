/*
 * Binds list rows for many screens through one BaseQuickAdapter, choosing a single binder per
 * adapter from the integer type fixed at construction. convert sends each row to a private bind
 * method, which casts the untyped item to the bean class that type expects and fills the row's
 * views from it. The ranking binders derive badges or rank numbers from the row's layout position.
 * The music binders read the current track id from the RoomMusicManager singleton to highlight the
 * playing song. Child views registered with addOnClickListener are left to the hosting screen's
 * child-click handler.
 */
package com.valletro.fq.voice.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.VoicePlaying;
import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.stub.entity.BoxGiftResultsBean;
import com.valletro.fq.stub.entity.BoxJackPotBean;
import com.valletro.fq.stub.entity.BoxRankBean;
import com.valletro.fq.stub.entity.BoxRulesBean;
import com.valletro.fq.stub.entity.CollectionMusicBean;
import com.valletro.fq.stub.entity.EggRanKingBean;
import com.valletro.fq.stub.entity.MoraRanKingBean;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.entity.OldGiftActiveBean;
import com.valletro.fq.stub.entity.OnLineUserBean;
import com.valletro.fq.stub.entity.RoomFunctionItem;
import com.valletro.fq.stub.entity.RoomThemeBean;
import com.valletro.fq.stub.room.RoomMusicManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.ImageUrlUtils;
import com.valletro.fq.stub.utils.TimeUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.R;

public class MusicListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    // Selects which kind of item this adapter binds
    private int type;

    /**
     * viewId is the row layout handed to the base adapter; it must contain every view id that the
     * binder for the given type looks up, since each binder fetches its views by id without
     * checking for absence.
     */
    public MusicListAdapter(int type, int viewId) {
        super(viewId);
        this.type = type;
    }

    /**
     * Runs for every bound row, and because type never changes, all rows of one adapter go through
     * the same binder and must all be of the bean class that binder casts to, or a
     * ClassCastException is thrown. Types 1 and 5 share the egg-rank binder, which shows gap text
     * only for 1; 18/19 and 20/21 pick the gold or silver bean of the same layout. Any value
     * without a case, such as 13, leaves the row untouched.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        switch (type) {
            case 1:
                bindEggRank(holder, item, 1);
                break;
            case 2:
                bindEggGift(holder, item);
                break;
            case 3:
                bindMoraRank(holder, item);
                break;
            case 4:
                bindOldGift(holder, item);
                break;
            case 5:
                bindEggRank(holder, item, 5);
                break;
            case 6:
                bindEmpty(holder, item);
                break;
            case 7:
                bindCollectionMusic(holder, item);
                break;
            case 8:
                bindMineFunction(holder, item);
                break;
            case 9:
                bindRoomTheme(holder, item);
                break;
            case 10:
                bindSongManage(holder, item);
                break;
            case 11:
                bindBlacklist(holder, item);
                break;
            case 12:
                bindHotRoom(holder, item);
                break;
            case 14:
                bindFunctionItem(holder, item);
                break;
            case 15:
                bindMusicListItem(holder, item);
                break;
            case 16:
                bindUserRank(holder, item);
                break;
            case 17:
                bindRoomRank(holder, item);
                break;
            case 18:
                bindJackPot(holder, item, 1);
                break;
            case 19:
                bindJackPot(holder, item, 2);
                break;
            case 20:
                bindRules(holder, item, 1);
                break;
            case 21:
                bindRules(holder, item, 2);
                break;
            case 22:
                bindGiftResult(holder, item);
                break;
        }
    }

    /**
     * Shows the gift image, the name joined to the count with an asterisk, and the coin price with
     * a fixed suffix; a gift with num 3 shows its name followed by *3. The lucky_gif view is shown
     * only when is_special equals 1 and hidden otherwise, so recycled rows never keep the marker.
     */
    private void bindGiftResult(BaseViewHolder holder, Object item) {
        BoxGiftResultsBean bean = (BoxGiftResultsBean) item;
        ImageLoader.loadImage((ImageView) holder.getView(R.id.gift_iv), bean.getGift_image());
        holder.setText(R.id.name_tv, bean.getGift_name() + "*" + bean.getNum());
        holder.setText(R.id.name_tv, "" + bean.getGift_name() + "*" + bean.getNum());
        holder.getView(R.id.lucky_gif).setVisibility(bean.getIs_special() == 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.price_tv, "" + bean.getGift_coin() + "M豆");
    }

    /**
     * type 1 casts to the gold rule bean and any other value to the silver one; both branches fill
     * the same name and probability views, so the layout is shared.
     */
    private void bindRules(BaseViewHolder holder, Object item, int type) {
        if (type == 1) {
            BoxRulesBean.GoldListBean bean = (BoxRulesBean.GoldListBean) item;
            holder.setText(R.id.name_tv, bean.getGift_name());
            holder.setText(R.id.probability_tv, bean.getNum());
            View view = holder.getView(R.id.probability_ll);
            // Rows alternate between two background colors by adapter position parity: positions
            // 0, 2, 4 get the first and odd positions the second. Both branches set a color, so a
            // recycled row never keeps the previous row's shade.
            if (holder.getAdapterPosition() % 2 == 0) {
                view.setBackgroundColor(Color.parseColor("#201B4E"));
            } else {
                view.setBackgroundColor(Color.parseColor("#130D40"));
            }
        } else {
            BoxRulesBean.SilverListBean bean = (BoxRulesBean.SilverListBean) item;
            holder.setText(R.id.name_tv, bean.getGift_name());
            holder.setText(R.id.probability_tv, bean.getNum());
            View view = holder.getView(R.id.probability_ll);
            if (holder.getAdapterPosition() % 2 == 0) {
                view.setBackgroundColor(Color.parseColor("#201B4E"));
            } else {
                view.setBackgroundColor(Color.parseColor("#130D40"));
            }
        }
    }

    /**
     * type 1 reads the gold pool bean and any other value the silver pool bean; each fills image,
     * name and price the same way, with the price built by string concatenation of the coin value
     * and a fixed suffix.
     */
    private void bindJackPot(BaseViewHolder holder, Object item, int type) {
        if (type == 1) {
            BoxJackPotBean.GoldPoolBean bean = (BoxJackPotBean.GoldPoolBean) item;
            ImageLoader.loadImage((ImageView) holder.getView(R.id.gift_iv), bean.getGift_image());
            holder.setText(R.id.name_tv, bean.getGift_name());
            holder.setText(R.id.price_tv, "" + bean.getGift_coin() + "M豆");
        } else {
            BoxJackPotBean.SilverPoolBean bean = (BoxJackPotBean.SilverPoolBean) item;
            ImageLoader.loadImage((ImageView) holder.getView(R.id.gift_iv), bean.getGift_image());
            holder.setText(R.id.name_tv, bean.getGift_name());
            holder.setText(R.id.price_tv, "" + bean.getGift_coin() + "M豆");
        }

    }

    /**
     * Ranks rooms by layout position: positions 0, 1 and 2 get the three badge drawables with
     * empty text, and later positions clear the background and print position plus one, so
     * position 3 shows 4.
     */
    private void bindRoomRank(BaseViewHolder holder, Object item) {
        BoxRankBean.RoomListBean room_list = (BoxRankBean.RoomListBean) item;
        holder.setText(R.id.rank_nick_tv, room_list.getRoom_name());
        holder.setText(R.id.level_tv, room_list.getRank());

        // uid_tv is reused here to show the room id and is made visible explicitly, because the
        // user-rank binder hides the same view id.
        TextView levelV = holder.getView(R.id.uid_tv);
        levelV.setText("房间ID:" + room_list.getId());
        levelV.setVisibility(View.VISIBLE);
        ImageView iconV = holder.getView(R.id.rank_iv);
        TextView rankV = holder.getView(R.id.rank_tv);
        // Text is cleared before the switch so a recycled row that moves into the top three does
        // not keep a number from an earlier bind.
        rankV.setText("");
        switch (holder.getLayoutPosition()) {
            case 0:
                rankV.setBackgroundResource(R.drawable.egg_rank_a);
                break;
            case 1:
                rankV.setBackgroundResource(R.drawable.egg_rank_b);
                break;
            case 2:
                rankV.setBackgroundResource(R.drawable.egg_rank_c);
                break;
            default:
                rankV.setBackgroundResource(0);
                rankV.setText("" + (holder.getLayoutPosition() + 1));
                break;
        }
        // The same placeholder drawable serves both as the loading and the error image for the
        // circular room thumbnail.
        ImageLoader.loadCircleThumbnail(iconV, room_list.getRoom_image(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    /**
     * Same position-to-badge rule as the room ranking (0 to 2 get badges, later rows show position
     * plus one), but with the user's avatar, an optional head frame, and the id view hidden.
     */
    private void bindUserRank(BaseViewHolder holder, Object item) {
        BoxRankBean.UserListBean user_list = (BoxRankBean.UserListBean) item;
        holder.setText(R.id.rank_nick_tv, user_list.getNickname());
        holder.setText(R.id.level_tv, user_list.getRank());
        TextView levelV = holder.getView(R.id.uid_tv);
        levelV.setVisibility(View.GONE);
        ImageView iconV = holder.getView(R.id.rank_iv);
        ImageView headFrameView = holder.getView(R.id.headFrame_iv);
        TextView rankV = holder.getView(R.id.rank_tv);
        rankV.setText("");
        switch (holder.getLayoutPosition()) {
            case 0:
                rankV.setBackgroundResource(R.drawable.egg_rank_a);
                break;
            case 1:
                rankV.setBackgroundResource(R.drawable.egg_rank_b);
                break;
            case 2:
                rankV.setBackgroundResource(R.drawable.egg_rank_c);
                break;
            default:
                rankV.setBackgroundResource(0);
                rankV.setText("" + (holder.getLayoutPosition() + 1));
                break;
        }
        ImageLoader.loadCircleThumbnail(iconV, user_list.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        // The head frame overlay is loaded and shown only when the bean has a non-empty frame URL;
        // otherwise it is hidden, so a recycled row does not show another user's frame.
        if (!TextUtils.isEmpty(user_list.getHeadFrame())) {
            ImageLoader.loadCircleThumbnail(headFrameView, user_list.getHeadFrame(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            headFrameView.setVisibility(View.VISIBLE);
        } else {
            headFrameView.setVisibility(View.GONE);
        }

        // Tapping anywhere on the row copies the user's id to the clipboard; the id is
        // concatenated into a string first, so a numeric id is copied as its decimal text.
        holder.itemView.setOnClickListener(view -> ClipboardUtils.copy("" + user_list.getId()));
    }

    /**
     * Binds one song of the full music list. The upload line appends the size only when sizeMb is
     * non-empty, and every view property is set in both branches so recycled rows reset correctly.
     */
    private void bindMusicListItem(BaseViewHolder holder, Object item) {
        MusicAllBean.ListBean bean = (MusicAllBean.ListBean) item;
        holder.setText(R.id.tv_song_name, bean.getSong_name());
        holder.setText(R.id.tv_song_author, "-" + bean.getSonger());
        CheckBox check = holder.getView(R.id.check);
        View checkLl = holder.getView(R.id.check_ll);
        holder.getView(R.id.tv_song_name).setSelected(true);
        holder.setText(R.id.tv_time, "上传者：" + bean.getUpname() + (TextUtils.isEmpty(bean.getSizeMb()) ? "" : "  大小 " + bean.getSizeMb()));
        // Compared by id with the singleton's current track to pick the highlighted style; the
        // adapter must be refreshed when the playing track changes for this to update.
        long currentPlayMusicId = RoomMusicManager.getInstance().getCurrentMusicId();
        TextView tvSongName = holder.getView(R.id.tv_song_name);
        TextView tvSongAuthor = holder.getView(R.id.tv_song_author);
        TextView tvTime = holder.getView(R.id.tv_time);
        View iv = holder.getView(R.id.music_iv);
        // The playing song hides the checkbox area and shows music_iv with the highlight color;
        // any other song shows the checkbox area and the default text color.
        if (currentPlayMusicId == bean.getId()) {
            checkLl.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            tvSongAuthor.setTextColor(mContext.getResources().getColor(R.color.FFF2C76));
            tvSongName.setTextColor(mContext.getResources().getColor(R.color.FFF2C76));
        } else {
            tvSongName.setTextColor(mContext.getResources().getColor(R.color.F333333));
            tvSongAuthor.setTextColor(mContext.getResources().getColor(R.color.F333333));
            iv.setVisibility(View.GONE);
            checkLl.setVisibility(View.VISIBLE);
        }
        LogUtils.log("toMusicAllList----" + bean.getSong_name() + "--" + bean.getStar());
        // The checkbox is checked exactly when star equals 0, and only then is check_ll clickable
        // and registered as a child click target, so the host receives clicks on that area only
        // for those rows; more_iv is registered for every row.
        check.setChecked(bean.getStar() == 0 ? true : false);
        if (bean.getStar() == 0) {
            checkLl.setClickable(true);
            holder.addOnClickListener(R.id.check_ll);
        } else {
            checkLl.setClickable(false);
        }
        holder.addOnClickListener(R.id.more_iv);
    }

    /**
     * The drawable resource id is boxed into an Integer so Glide treats it as a resource id rather
     * than a URL string.
     */
    private void bindFunctionItem(BaseViewHolder holder, Object item) {
        RoomFunctionItem function = (RoomFunctionItem) item;
        holder.setText(R.id.function_tv, function.getTitle());
        ImageView iv = holder.getView(R.id.function_iv);
        Glide.with(mContext).load(Integer.valueOf(function.getResId())).into(iv);
    }

    /**
     * Fields are read directly from the hot-room bean. The room image URL is first passed through
     * ImageUrlUtils.appendResizeParam, then loaded with a transform and the room placeholder for
     * both the loading and the error state; the tab icon loads into tag_tv as an image.
     */
    private void bindHotRoom(BaseViewHolder holder, Object item) {
        OnLineUserBean.AllOnlineListBean.HotRoomListBean hRoom = (OnLineUserBean.AllOnlineListBean.HotRoomListBean) item;
        holder.setText(R.id.name_tv, hRoom.room_name);
        holder.setText(R.id.hot_num_tv, hRoom.redu);
        ImageView roomIv = holder.getView(R.id.room_iv);
        ImageLoader.loadTransformedImage(roomIv, ImageUrlUtils.appendResizeParam(hRoom.room_image), R.drawable.ic_room_place, R.drawable.ic_room_place, 10);
        ImageView tagIv = holder.getView(R.id.tag_tv);
        ImageLoader.loadImage(tagIv, hRoom.tab_icon);
    }

    private void bindBlacklist(BaseViewHolder holder, Object item) {
        BlacklistBean blackL = (BlacklistBean) item;
    }


    /**
     * Binds a whole MusicAllBean rather than its list entry. The checkbox area is always hidden
     * and more_iv is always registered; only the playing-track comparison decides between the
     * highlight color with the music_iv indicator and the default color with the indicator hidden.
     */
    private void bindSongManage(BaseViewHolder holder, Object item) {
        MusicAllBean bean = (MusicAllBean) item;
        holder.setText(R.id.tv_song_name, bean.getSong_name());
        holder.setText(R.id.tv_song_author, "-" + bean.getSonger());
        View checkLl = holder.getView(R.id.check_ll);
        holder.getView(R.id.tv_song_name).setSelected(true);
        holder.setText(R.id.tv_time, "上传者：" + bean.getUpname() + (TextUtils.isEmpty(bean.sizeMb) ? "" : "  大小 " + bean.sizeMb));
        checkLl.setVisibility(View.GONE);
        holder.addOnClickListener(R.id.more_iv);
        TextView tvSongName = holder.getView(R.id.tv_song_name);
        TextView tvSongAuthor = holder.getView(R.id.tv_song_author);
        TextView tvTime = holder.getView(R.id.tv_time);
        View iv = holder.getView(R.id.music_iv);
        checkLl.setVisibility(View.GONE);
        long currentPlayMusicId = RoomMusicManager.getInstance().getCurrentMusicId();
        LogUtils.log("toSongManageList----" + currentPlayMusicId);
        if (currentPlayMusicId == bean.getId()) {
            iv.setVisibility(View.VISIBLE);
            tvSongAuthor.setTextColor(mContext.getResources().getColor(R.color.FFF2C76));
            tvSongName.setTextColor(mContext.getResources().getColor(R.color.FFF2C76));
        } else {
            tvSongName.setTextColor(mContext.getResources().getColor(R.color.F333333));
            tvSongAuthor.setTextColor(mContext.getResources().getColor(R.color.F333333));
            iv.setVisibility(View.GONE);
        }
    }


    /**
     * An item whose photo_id is -9999 shows the fixed upload drawable, with the check, vip and
     * lock markers all hidden; every other item loads its theme image and sets each marker from
     * its own fields.
     */
    private void bindRoomTheme(BaseViewHolder holder, Object item) {
        RoomThemeBean themeBean = (RoomThemeBean) item;
        if (themeBean.photo_id == -9999) {
            ImageView iv = holder.getView(R.id.select_iv);
            iv.setImageResource(R.drawable.room_theme_upload_image);
            holder.getView(R.id.select_iv_check).setVisibility(View.GONE);
            holder.getView(R.id.iv_vip).setVisibility(View.GONE);
            holder.getView(R.id.iv_lock).setVisibility(View.GONE);
        } else {
            ImageView iv = holder.getView(R.id.select_iv);
            ImageLoader.loadTransformedImage(iv, themeBean.image, R.drawable.room_radio_bg, R.drawable.room_radio_bg, 5);
            // The check marker follows is_use equal to 1, and the vip marker follows is_vip equal
            // to 2.
            holder.getView(R.id.select_iv_check).setVisibility(themeBean.is_use == 1 ? View.VISIBLE : View.GONE);
            holder.getView(R.id.iv_vip).setVisibility(themeBean.is_vip == 2 ? View.VISIBLE : View.GONE);
            // The lock appears when the theme's is_vip value exceeds UserManager.getVip2(), for
            // example is_vip 2 against a user value of 1 shows the lock, while equal values do
            // not.
            holder.getView(R.id.iv_lock).setVisibility(themeBean.is_vip > UserManager.getVip2() ? View.VISIBLE : View.GONE);

        }
    }


    /**
     * Fills a function tile: an id of -1 loads the image from getImage, and any other id loads its
     * local resource id. Visibility of the task badge and the rotation animation are decided by
     * comparing the title with literal strings.
     */
    private void bindMineFunction(BaseViewHolder holder, Object item) {
        RoomFunctionItem function = (RoomFunctionItem) item;
        holder.setText(R.id.function_tv, function.getTitle());
        TextView mineTaskMsg = holder.getView(R.id.mine_task_msg);
        ImageView iv = holder.getView(R.id.function_iv);
        if (function.getId() == -1) {
            Glide.with(mContext).load(function.getImage()).into(iv);
        } else {
            Glide.with(mContext).load(Integer.valueOf(function.getResId())).into(iv);
        }
        // The task badge is visible only for the tile whose title matches this literal, and then
        // only when EnvConfig.currentEnv is above 0; every other tile hides it explicitly.
        if (function.getTitle().equals("任务中心")) {
            mineTaskMsg.setVisibility(EnvConfig.currentEnv > 0 ? View.VISIBLE : View.GONE);
        } else {
            mineTaskMsg.setVisibility(View.GONE);
        }
        // For the tile with this title, a rotation animation is loaded and given a linear
        // interpolator so the icon turns at constant speed.
        if (function.getTitle().equals("音乐")) {
            Animation round_rotate = AnimationUtils.loadAnimation(mContext, R.anim.img_animation);
            round_rotate.setInterpolator(new LinearInterpolator());
            iv.startAnimation(round_rotate);
        }
    }

    /**
     * Binds one song of the play queue, numbering rows from 1 by layout position, so position 0
     * shows 1.
     */
    private void bindCollectionMusic(BaseViewHolder holder, Object item) {
        CollectionMusicBean audioBean = (CollectionMusicBean) item;
        LogUtils.log("toPlaySongList----");
        // The duration text is formatted and the view shown only when song_time is positive; a
        // zero or negative time hides the view rather than showing a formatted zero.
        if (audioBean.getSong_time() > 0) {
            holder.setText(R.id.tv_time, TimeUtils.formatDuration(audioBean.getSong_time()));
        }
        holder.getView(R.id.tv_time).setVisibility(audioBean.getSong_time() > 0 ? View.VISIBLE : View.GONE);
        TextView tvSongName = holder.getView(R.id.tv_song_name);
        tvSongName.setText(audioBean.getSong_name());
        TextView tvSongAuthor = holder.getView(R.id.tv_song_author);
        tvSongAuthor.setText(audioBean.getSonger());
        holder.setText(R.id.sort_tv, "" + (holder.getLayoutPosition() + 1));
        holder.getView(R.id.tv_song_name).setSelected(true);
        TextView sortV = holder.getView(R.id.sort_tv);
        VoicePlaying iv = holder.getView(R.id.music_iv);
        long currentPlayMusicId = RoomMusicManager.getInstance().getCurrentMusicId();
        LogUtils.log("getCurrentPlayMusicId----" + currentPlayMusicId);
        // The playing song swaps the row number for the VoicePlaying indicator and uses the
        // highlight color; other songs show the number in white. Both branches set visibility on
        // both views for recycling.
        if (currentPlayMusicId == audioBean.getId()) {
            iv.setVisibility(View.VISIBLE);
            sortV.setVisibility(View.GONE);
            tvSongName.setTextColor(mContext.getResources().getColor(R.color.FFFF2C76));
            tvSongAuthor.setTextColor(mContext.getResources().getColor(R.color.FFFF2C76));
        } else {
            tvSongName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvSongAuthor.setTextColor(mContext.getResources().getColor(R.color.white));
            iv.setVisibility(View.GONE);
            sortV.setVisibility(View.VISIBLE);
        }
    }

    private void bindEmpty(BaseViewHolder holder, Object item) {
    }

    /**
     * Shows an old-activity gift with its name, its coin value turned into text by concatenation,
     * and its image, using the avatar placeholder for both loading and error.
     */
    private void bindOldGift(BaseViewHolder holder, Object item) {
        OldGiftActiveBean.ListEntity gift = (OldGiftActiveBean.ListEntity) item;
        ImageView iv = holder.getView(R.id.gift_iv);
        holder.setText(R.id.gift_tv, gift.getGift_name());
        holder.setText(R.id.gift_count, "" + gift.getGift_coin());
        ImageLoader.loadImage(iv, gift.getGift_image(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    /**
     * Ranks users by win count, with the count placed between two literal strings in uid_tv.
     * Layout positions 0 to 2 get badges and later rows show position plus one.
     */
    private void bindMoraRank(BaseViewHolder holder, Object item) {
        MoraRanKingBean rank = (MoraRanKingBean) item;
        holder.setText(R.id.rank_nick_tv, rank.getNickname());
        holder.setText(R.id.uid_tv, "获胜" + rank.getNum() + "次");
        ImageView iconV = holder.getView(R.id.rank_iv);
        TextView rankV = holder.getView(R.id.rank_tv);
        rankV.setText("");
        switch (holder.getLayoutPosition()) {
            case 0:
                rankV.setBackgroundResource(R.drawable.egg_rank_a);
                break;
            case 1:
                rankV.setBackgroundResource(R.drawable.egg_rank_b);
                break;
            case 2:
                rankV.setBackgroundResource(R.drawable.egg_rank_c);
                break;
            default:
                rankV.setBackgroundResource(0);
                rankV.setText("" + (holder.getLayoutPosition() + 1));
                break;
        }
        ImageLoader.loadCircleThumbnail(iconV, rank.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    /**
     * Unlike the other ranking binders, positions here start at 1: layout positions 1, 2 and 3 get
     * the three label texts and badges, and the default case prints the raw position, so position
     * 4 shows 4.
     */
    private void bindEggRank(BaseViewHolder holder, Object item, int type) {
        EggRanKingBean.ListEntity rank = (EggRanKingBean.ListEntity) item;
        holder.setText(R.id.rank_nick_tv, rank.getNickname());
        TextView levelV = holder.getView(R.id.level_tv);
        levelV.setVisibility(View.VISIBLE);
        // The level view is made visible first, and then the default branch may hide it again. It
        // stays visible with gap text only when type is 1, a user is logged in, and that user's
        // uid equals this row's uid.
        switch (holder.getLayoutPosition()) {
            case 1:
                levelV.setText("冠军");
                break;
            case 2:
                levelV.setText("亚军");
                break;
            case 3:
                levelV.setText("季军");
                break;
            default:
                if (type == 1) {
                    if (UserManager.getUser() != null && UserManager.getUser().getUid().equals(rank.getUid())) {
                        levelV.setVisibility(View.VISIBLE);
                        formatGap(levelV, rank.getGap());
                    } else {
                        levelV.setVisibility(View.GONE);
                    }
                } else {
                    levelV.setVisibility(View.GONE);
                }
                break;
        }
        ImageView iconV = holder.getView(R.id.rank_iv);
        TextView rankV = holder.getView(R.id.rank_tv);
        rankV.setText("");
        // Text is cleared before the badge switch so a recycled row keeps no stale number; the
        // default case clears the background with resource id 0.
        switch (holder.getLayoutPosition()) {
            case 1:
                rankV.setBackgroundResource(R.drawable.egg_rank_a);
                break;
            case 2:
                rankV.setBackgroundResource(R.drawable.egg_rank_b);
                break;
            case 3:
                rankV.setBackgroundResource(R.drawable.egg_rank_c);
                break;
            default:
                rankV.setBackgroundResource(0);
                rankV.setText("" + holder.getLayoutPosition());
                break;
        }
        ImageLoader.loadCircleThumbnail(iconV, rank.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    /**
     * Shows an egg-ranking gift's name and image, using the avatar placeholder while the image
     * loads and when it fails.
     */
    private void bindEggGift(BaseViewHolder holder, Object item) {
        EggRanKingBean.GiftEntity gift = (EggRanKingBean.GiftEntity) item;
        ImageView iv = holder.getView(R.id.gift_iv);
        holder.setText(R.id.gift_tv, gift.getGift_name());
        ImageLoader.loadImage(iv, gift.getGift_image(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    /**
     * Builds a three-part styled text: a fixed prefix, the gap number, and a fixed suffix. Each
     * span covers exactly the text just appended, computed as the current length minus the
     * appended length. For gap 12, the prefix is 7 characters, so the number spans characters 7 to
     * 9 and the suffix 9 to 11.
     */
    private void formatGap(TextView levelV, int gap) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("距上一名\n差 ");
        ssb.setSpan(null, ssb.length() - "距上一名\n差 ".length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String gapStr = "" + gap;
        ssb.append(gapStr);
        // The number is drawn at 1.5 times the view's text size.
        ssb.setSpan(new RelativeSizeSpan(1.5f), ssb.length() - gapStr.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(" 次");
        // The trailing unit is drawn at 0.7 times the size, so it reads smaller than both the
        // prefix and the number.
        ssb.setSpan(new RelativeSizeSpan(0.7f), ssb.length() - " 次".length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        levelV.setText(ssb);
    }
}
