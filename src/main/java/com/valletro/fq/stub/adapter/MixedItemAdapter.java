/*
 * One RecyclerView adapter that can bind many unrelated kinds of rows, choosing the binding
 * routine from an integer fixed at construction rather than from each item. Every instance
 * therefore shows a single kind of row: the item arrives as Object, is cast to the bean class that
 * routine expects, and is written into the holder's views, with images going through ImageLoader
 * and visibility toggled per field. Three pieces of mutable state are shared across bindings:
 * darkMode, read by the emoji text rows; shopMallListener, read by the nested grid that the shop
 * list rows create; and clickListener, called by the reply rows. All three are read when a row is
 * bound or clicked, so they should be set before the list is shown.
 */
package com.valletro.fq.stub.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.entity.CustomMsgBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.DynamicDetailReplylistBean;
import com.valletro.fq.stub.entity.DynamicMsgBean;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.LuckBoxDocBean;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean;
import com.valletro.fq.stub.entity.MuaNewRoomRecommend;
import com.valletro.fq.stub.entity.MuaRoomKingKongBean;
import com.valletro.fq.stub.entity.NobilityBean;
import com.valletro.fq.stub.entity.ProfileGiftWallBean;
import com.valletro.fq.stub.entity.RecordListBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.entity.SayHelloBean;
import com.valletro.fq.stub.entity.SearchFriendBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.entity.TheReacllBean;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.shop.ShopMallClickListener;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.GenderUtils;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.level.LevelUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Because the row kind comes from itemType and not from the item, the data list must hold only the
 * bean class that the matching convert routine casts to. Any other class fails with a
 * ClassCastException when the row is bound.
 */
public class MixedItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Read only inside the nested grid's item click lambda created by convertShopMallList. While
     * it is null, taps on grid items are ignored.
     */
    ShopMallClickListener shopMallListener;
    public void setShopMallListener(ShopMallClickListener shopMallListener) {
        this.shopMallListener = shopMallListener;
    }

    /**
     * Receives the tap and long-press events of type 2 reply rows. The handlers call it without a
     * null check, so it must be set before those rows can be touched.
     */
    private OnActionClickListener clickListener;

    /**
     * Set once in the constructor and read on every bind to pick the convert routine. The same
     * value applies to every row this instance shows.
     */
    private int itemType;

    /**
     * The layout passed in must contain every view id that the routine chosen by itemType looks
     * up, or getView returns no view for those ids.
     */
    public MixedItemAdapter(int itemType, int layoutResId) {
        super(layoutResId);

        this.itemType = itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        int type = this.itemType;
        // Values with no case, such as 1, 4 to 6 or anything between 29 and 49, fall through to
        // default. The inflated layout is then shown exactly as inflated.
        switch (type) {

            case 2:
                convertDynamicReply(helper, item, 1);
                break;
            case 3:
                convertReportSimple(helper, item, 1);
                break;
            case 7:
                convertHotTopic(helper, item);
                break;
            case 8:
                convertTag(helper, item);
                break;
            case 9:
                convertTopic(helper, item);
                break;
            case 10:
                convertRecord(helper, item);
                break;
            case 11:
                convertShopMallList(helper, item);
                break;
            case 12:
                convertAttire(helper, item);
                break;
            case 13:
                convertAttirePrice(helper, item);
                break;
            case 14:
                convertDressUp(helper, item);
                break;
            case 15:
                convertFirstCharge(helper, item);
                break;
            case 16:
                convertCustomMsg(helper, item);
                break;
            case 17:
                convertSayHello(helper, item);
                break;
            case 18:
                convertSearchFriend(helper, item);
                break;
            case 19:
                convertEnjoy(helper, item);
                break;
            case 20:
                convertReply(helper, item);
                break;
            case 21:
                convertRoomType(helper, item);
                break;
            case 22:
                convertPresent(helper, item);
                break;
            case 23:
                convertShopPrice(helper, item);
                break;
            case 24:
                convertLuckBox(helper, item);
                break;
            case 25:
                convertGift(helper, item);
                break;
            case 26:
                convertNobility(helper, item);
                break;
            case 27:
                convertReport(helper, item);
                break;
            case 28:
                convertEmojiText(helper, item);
                break;
            case 50:
                convertKingKong(helper, item);
                break;
            case 51:
                convertRoomRecommend(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Defaults to false and is read only by convertEmojiText while binding. Rows already on screen
     * keep their old colours until they are bound again.
     */
    boolean darkMode ;

    private void convertRoomRecommend(BaseViewHolder helper, Object item) {
        MuaNewRoomRecommend roomRecommend = (MuaNewRoomRecommend) item;
        helper.setText(R.id.name_tv,roomRecommend.getRoom_name());

        TextView onlineCntTV = helper.getView(R.id.hot_num_tv);
        onlineCntTV.setText(roomRecommend.getVisitor_number_str());

        ImageView backgroundIV = helper.getView(R.id.room_iv);
        ImageLoader.loadRoundImage(backgroundIV,roomRecommend.getRoom_image(),R.drawable.room_iv_zw,R.drawable.room_iv_zw,8);

        ImageView tag_iv = helper.getView(R.id.tag_iv);
        ImageLoader.loadImage(tag_iv,roomRecommend.getTab_icon());

        // Only the row at layout position 0 plays the entrance effect, a 200 ms scale from 94% to
        // 100% around its centre. Because fillAfter is false, the view settles at its normal scale
        // when the effect ends. Every other position sets scaleX and scaleY to 1, so a recycled
        // holder is drawn at full size.
        if(helper.getLayoutPosition()==0){
            ScaleAnimation scalea= new ScaleAnimation(0.94f,1f,0.94f,1f, Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF,0.5f);
            scalea.setDuration(200);
            scalea.setFillAfter(false);
            scalea.setRepeatCount(0);
            helper.itemView.startAnimation(scalea);
        }else {
            helper.itemView.setScaleX(1);
            helper.itemView.setScaleY(1);

        }

    }

    /**
     * The lock overlay is shown only when getRoom_lock equals "1". TextUtils.equals is null-safe,
     * so a missing value hides the overlay instead of throwing.
     */
    private void convertKingKong(BaseViewHolder helper, Object item) {
        MuaRoomKingKongBean muaRoomKingKongBean = (MuaRoomKingKongBean) item;
        ImageView imageHead = helper.getView(R.id.room_iv);
        ImageLoader.loadRoundImage(imageHead,muaRoomKingKongBean.getRoom_image(),R.drawable.room_iv_zw,R.drawable.room_iv_zw,8);

        ImageView tagiv= helper.getView(R.id.tag_iv);
        ImageLoader.loadImage(tagiv,muaRoomKingKongBean.getTab_icon());

        ImageView classifyiv = helper.getView(R.id.classify_iv);
        ImageLoader.loadImage(classifyiv,muaRoomKingKongBean.getTag_image());

        TextView hot_num_tv=helper.getView(R.id.hot_num_tv);
        hot_num_tv.setText(muaRoomKingKongBean.getVisitor_number_str());

        helper.setText(R.id.name_tv,muaRoomKingKongBean.getRoom_name());
        helper.getView(R.id.room_lock_rl).setVisibility(TextUtils.equals("1",muaRoomKingKongBean.getRoom_lock())?View.VISIBLE:View.GONE);


    }

    /**
     * The item can be any object, and its toString() becomes the text. When darkMode is true the
     * first background drawable and black text are used; otherwise the other drawable and white
     * text.
     */
    private void convertEmojiText(BaseViewHolder helper, Object item) {
        TextView tvContent = helper.getView(R.id.tv_content);

        tvContent.setBackgroundResource(darkMode?R.drawable.bg_emoji_text_ffffff12:R.drawable.bg_emoji_text_00ffffff12);
        tvContent.setTextColor(mContext.getResources().getColor(darkMode?R.color.black:R.color.white));
        tvContent.setText(item.toString());
    }

    /**
     * Affects only rows bound after the call. The caller has to refresh the list for visible rows
     * to change.
     */
    public void setDarkMode(boolean dark){
        darkMode = dark;
    }

    private void convertReport(BaseViewHolder helper, Object item) {
        ReportListBean reportListBean = (ReportListBean) item;
        int position = helper.getAdapterPosition();

        helper.setText(R.id.report_tv, reportListBean.content);

        // The checked state comes from the bean's select field on every bind. Toggling a choice
        // therefore means changing that field and rebinding the row.
        View select = helper.getView(R.id.select_iv);
        int imgres = reportListBean.select ? R.drawable.dy_rep_on : R.drawable.dy_rep_un;
        select.setBackgroundResource(imgres);

    }

    private void convertNobility(BaseViewHolder helper, Object item) {
        NobilityBean.DukeInfoBean.PriviligeBean priviligeBean = (NobilityBean.DukeInfoBean.PriviligeBean) item;
        ImageView ivGift = helper.getView(R.id.iv_image);
        ImageLoader.loadImage(ivGift, priviligeBean.picture);
        TextView tiClosed = helper.getView(R.id.tv_content);
        tiClosed.setText(priviligeBean.title);

        // State 1 keeps the icon at its loaded opacity and uses the first text colour. Any other
        // state dims the icon to 35% alpha and uses the second colour.
        if (priviligeBean.state == 1) {
            tiClosed.setTextColor(mContext.getResources().getColor(R.color.BFFFFFFF));
        } else {
            ivGift.setAlpha(0.35F);
            tiClosed.setTextColor(mContext.getResources().getColor(R.color.F33FFFFFF));
        }
    }

    private void convertGift(BaseViewHolder helper, Object item) {
        TheReacllBean theReacllBean = (TheReacllBean) item;
        ImageView ivGift = helper.getView(R.id.iv_gift_image);
        // Gift rows use the avatar placeholder for both the loading image and the error image, and
        // the image is drawn circular.
        ImageLoader.loadCircleImage(ivGift, theReacllBean.image, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        helper.setText(R.id.tv_gift, theReacllBean.title);
    }

    private void convertLuckBox(BaseViewHolder helper, Object item) {
        LuckBoxDocBean.BoxGiftListEntity boxGiftListEntity = (LuckBoxDocBean.BoxGiftListEntity) item;
        helper.setText(R.id.box_gift_name_tv, boxGiftListEntity.gift_name);
        // The price label is the numeric gift_number followed by the unit suffix "M豆". For
        // example, 520 gives "520M豆".
        helper.setText(R.id.box_gift_price_tv, boxGiftListEntity.gift_number + "M豆");
        ImageView headimg = helper.getView(R.id.box_gift_iv);
        ImageLoader.loadGiftImage(headimg, boxGiftListEntity.gift_image, R.drawable.ic_place, R.drawable.ic_place);

        View probabilityView = helper.getView(R.id.probability_ll);
        // Rows are striped by adapter position. Even positions (0, 2, 4…) get #14FFFFFF, which is
        // white at alpha 0x14 = 20/255, about 8% opacity. Odd positions are set explicitly to
        // transparent so that a recycled view loses the stripe.
        if (helper.getAdapterPosition() % 2 == 0) {
            probabilityView.setBackgroundColor(Color.parseColor("#14FFFFFF"));
        } else {
            probabilityView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void convertShopPrice(BaseViewHolder helper, Object item) {
        ShopMallListBean.AttireBean.AttirePriceBean attirePriceBean = (ShopMallListBean.AttireBean.AttirePriceBean) item;
        TextView tvNum = helper.getView(R.id.buy_day_tv);

        // The day count 9999 is shown as the word "永久" instead of a number. Any other count gets
        // the "天" suffix, so 30 becomes "30天".
        if (attirePriceBean.getDay() == 9999) {
            tvNum.setText("永久");
        } else {
            tvNum.setText(attirePriceBean.getDay() + "天");
        }


        View select = helper.getView(R.id.select_rl);
        // A selected price gets the highlighted rounded background and an unselected one the plain
        // grey background. Both branches set a drawable, so a recycled view never keeps the wrong
        // one.
        int imgres = attirePriceBean.isSelect ? R.drawable.bg_ff058a_8_select : R.drawable.bg_eeeeee_8dp;
        select.setBackgroundResource(imgres);
    }

    private void convertPresent(BaseViewHolder helper, Object item) {
        ProfileGiftWallBean.ListEntity listEntity = (ProfileGiftWallBean.ListEntity) item;
        ImageView ivGift = helper.getView(R.id.present_iv);
        LinearLayout presentLL = helper.getView(R.id.present_ll);

        // A pack_num of 0 loads the image in grayscale and marks the container unselected. Any
        // other count loads the image in colour and marks it selected, which lets a selector
        // background tell the two apart.
        if (listEntity.pack_num == 0) {
            presentLL.setSelected(false);
            ImageLoader.loadGrayImage(ivGift, listEntity.gift_image);
        } else {
            presentLL.setSelected(true);
            ImageLoader.loadImage(ivGift, listEntity.gift_image, R.drawable.ic_place, R.drawable.ic_place);
        }
        // setGone shows the count only when pack_num is non-zero. The "x" prefix gives, for
        // example, "x3" for three pieces; the text is written even while the view is hidden.
        helper.setGone(R.id.present_count_tv, listEntity.pack_num != 0);
        helper.setText(R.id.present_count_tv, "x" + listEntity.pack_num);
        helper.setText(R.id.present_name_tv, listEntity.gift_name);

    }

    private void convertRoomType(BaseViewHolder helper, Object item) {
        RoomData.TypesBean typesBean = (RoomData.TypesBean) item;
        helper.setText(R.id.report, typesBean.getType_name());
    }

    private void convertReply(BaseViewHolder helper, Object item) {
        DynamicMsgBean.Reply_listEntity reply_listEntity = (DynamicMsgBean.Reply_listEntity) item;
        helper.setText(R.id.name_tv, reply_listEntity.getNickname());

        ((TextView) helper.getView(R.id.content_tv)).setText(reply_listEntity.getReply_content());

        ImageView criticized_iv = helper.getView(R.id.criticized_iv);
        // A non-empty forum_image is treated as a comma-separated list, and only its first entry
        // is shown as a thumbnail with a 5 px corner radius in place of the text. String.split
        // drops trailing empty strings, so a value made only of commas yields an empty list. The
        // size check keeps get(0) from throwing in that case.
        if (!TextUtils.isEmpty(reply_listEntity.getForum_image())) {
            List<String> stringList = splitImages(reply_listEntity.getForum_image());
            if (stringList.size() > 0) {
                helper.getView(R.id.criticized_tv).setVisibility(View.GONE);
                criticized_iv.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundImage(criticized_iv, stringList.get(0), R.drawable.ic_place, R.drawable.ic_place, 5);
            }
        } else {
            criticized_iv.setVisibility(View.GONE);

            // If there is no text but a voice clip exists, the placeholder "[ 语音 ]" is written
            // into the bean itself. Later binds of the same bean then see it as ordinary content.
            if (TextUtils.isEmpty(reply_listEntity.getForum_content())) {
                if (!TextUtils.isEmpty(reply_listEntity.getForum_voice())) {
                    reply_listEntity.setForum_content("[ 语音 ]");
                }
            }

            helper.getView(R.id.criticized_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.criticized_tv, reply_listEntity.getForum_content());
        }

        //  发布时间
        helper.setText(R.id.time_tv, DateUtils.formatTime(DateUtils.toMillis(reply_listEntity.getCreatetime(), "yyyy-MM-dd HH:mm:ss")));
        ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.head_iv), reply_listEntity.getAvatar(), R.drawable.ic_place, R.drawable.ic_place);
        // The numeric sex value is turned into a string by concatenation, because GenderUtils
        // takes the code as a string.
        GenderUtils.setGenderIcon((ImageView) helper.getView(R.id.sex_iv), reply_listEntity.getSex() + "");

    }

    private void convertEnjoy(BaseViewHolder helper, Object item) {
        MsgDynamicEnjoyListBean.PeopleListEntity peopleListEntity = (MsgDynamicEnjoyListBean.PeopleListEntity) item;
        ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.head_iv), peopleListEntity.getAvatar(), R.drawable.ic_place, R.drawable.ic_place);
        helper.setText(R.id.name_tv, peopleListEntity.getNickname());
        GenderUtils.setGenderIcon((ImageView) helper.getView(R.id.sex_iv), peopleListEntity.getSex() + "");

        TextView tv_focus = helper.getView(R.id.focus_tv);
        tv_focus.setVisibility(View.VISIBLE);
        // friend_status "1" shows the "关注" label on one background, and "2" shows an empty label
        // on the other background. Any other value hides the button.
        if (peopleListEntity.getFriend_status().equals("1")) {
            tv_focus.setText("关注");
            tv_focus.setBackgroundResource(R.drawable.enjoy_noguanzuh);
        } else if (peopleListEntity.getFriend_status().equals("2")) {
            tv_focus.setText("");
            tv_focus.setBackgroundResource(R.drawable.enjoy_guanzuh);
        } else {
            tv_focus.setVisibility(View.GONE);
        }
        // The follow button is also hidden on the current user's own row.
        if (TextUtils.equals(peopleListEntity.getId(), UserManager.getUser().getUid())) {
            tv_focus.setVisibility(View.GONE);
        }

        // Registering focus_tv as a child view routes its taps to the OnItemChildClickListener
        // that the caller sets on this adapter, and not to the row click listener.
        int[] roundIds = new int[]{R.id.focus_tv};
        helper.addOnClickListener(roundIds);

    }

    private void convertSearchFriend(BaseViewHolder helper, Object item) {
        SearchFriendBean searchFriendBean = (SearchFriendBean) item;
        helper.setText(R.id.nick_tv, searchFriendBean.getNickname());
        helper.setText(R.id.uid_tv, "ID: " + searchFriendBean.getUser_id());

        ImageView avatar_iv = (ImageView) helper.getView(R.id.avatar_iv);
        ImageView sex_iv = (ImageView) helper.getView(R.id.sex_iv);
        ImageLoader.loadCircleImage(avatar_iv, searchFriendBean.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        // Sex 1 and 2 each pick a gender icon. Any other value hides the icon rather than leaving
        // a recycled one visible.
        if (searchFriendBean.getSex() == 1) {
            sex_iv.setVisibility(View.VISIBLE);
            sex_iv.setImageResource(R.drawable.ic_sex_boy);
        } else if (searchFriendBean.getSex() == 2) {
            sex_iv.setVisibility(View.VISIBLE);
            sex_iv.setImageResource(R.drawable.ic_sex_girl);
        } else {
            sex_iv.setVisibility(View.GONE);
        }
        // The room shortcut appears only when the user has a non-zero room id.
        helper.getView(R.id.to_room).setVisibility(searchFriendBean.getRoom_id() != 0 ? View.VISIBLE : View.GONE);

        TextView level_tv =  helper.getView(R.id.level_tv);
        // A level of 0 or below hides the badge. Positive levels are styled by LevelUtils, which
        // receives the context, the view and the level.
        if (searchFriendBean.getLv_dengji() > 0) {
            level_tv.setVisibility(View.VISIBLE);
            LevelUtils.applyLevelStyle(mContext, level_tv, searchFriendBean.getLv_dengji());
        } else level_tv.setVisibility(View.GONE);
    }

    private void convertSayHello(BaseViewHolder helper, Object item) {
        SayHelloBean.ListBean listBean = (SayHelloBean.ListBean) item;
        ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.avatar_iv), listBean.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        helper.setText(R.id.nick_tv, listBean.getNickname());
        helper.setText(R.id.desc_tv, listBean.getSaydesc());

        //  time
        helper.setText(R.id.time_tv, DateUtils.formatTime(DateUtils.toMillis(listBean.getAttention_time(), "yyyy-MM-dd HH:mm:ss")));
        GenderUtils.setGenderIcon((ImageView) helper.getView(R.id.sex_iv), listBean.getSex() + "");
        // The unread marker is the inverse of isIs_read: it is visible only for items not yet
        // read.
        helper.getView(R.id.unread_msg_number).setVisibility(listBean.isIs_read() ? View.GONE : View.VISIBLE);
    }

    private void convertCustomMsg(BaseViewHolder helper, Object item) {
        CustomMsgBean customMsgBean = (CustomMsgBean) item;
        helper.setText(R.id.nick_tv, customMsgBean.getTitle());
        // Id 104 turns the unread badge into a 10 dp dot with no text and shows a fixed folding
        // icon as the avatar. Every other id restores the badge's size and loads the bean's own
        // image.
        if (customMsgBean.getId() == 104) {
            //  聊天折叠啦
            View msgView = helper.getView(R.id.unread_msg_number);
            ViewGroup.LayoutParams lp = msgView.getLayoutParams();
            // Before the first shrink, the badge's original width and height are saved in a tag
            // keyed by its own id. A recycled holder can then get its true size back when it later
            // binds a different id.
            if (msgView.getTag(R.id.unread_msg_number) == null) {
                msgView.setTag(R.id.unread_msg_number, new int[]{lp.width, lp.height});
            }
            lp.height = ScreenUtils2.dpToPx(mContext, 10.0F);
            lp.width = ScreenUtils2.dpToPx(mContext, 10.0F);
            msgView.setLayoutParams(lp);
            ((TextView) msgView).setText("");

            ((ImageView) helper.getView(R.id.avatar_iv)).setImageResource(R.drawable.mua_msg_folding);
        } else {
            View msgView = helper.getView(R.id.unread_msg_number);
            // The tag is null only if this view has never bound id 104. Nothing needs restoring in
            // that case, so the layout size is left alone.
            Object size = msgView.getTag(R.id.unread_msg_number);
            if (size != null) {
                ViewGroup.LayoutParams lp = msgView.getLayoutParams();
                lp.width = ((int[]) size)[0];
                lp.height = ((int[]) size)[1];
                msgView.setLayoutParams(lp);
            }
            // The count text is written only when positive. Visibility is decided for every id a
            // few lines below, so a count of 0 hides the badge and a positive count shows it,
            // including as the 104 dot.
            if (customMsgBean.getMsgCount() > 0) {
                helper.setText(R.id.unread_msg_number, customMsgBean.getMsgCount() + "");
            }
            ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.avatar_iv), customMsgBean.getImage(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        }
        helper.getView(R.id.unread_msg_number).setVisibility(customMsgBean.getMsgCount() > 0 ? View.VISIBLE : View.GONE);
        // The official marker is shown only for id 101, and is explicitly hidden for every other
        // id on recycled views.
        helper.getView(R.id.official_msg_iv).setVisibility(customMsgBean.getId() == 101 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.message_tv, customMsgBean.getDepict());
        if (TextUtils.isEmpty(customMsgBean.getEndtime())) {
            helper.getView(R.id.time_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.time_tv).setVisibility(View.VISIBLE);
            // Any exception from parsing or formatting endtime is swallowed, so one bad timestamp
            // cannot stop the rest of the row from binding.
            try {
                helper.setText(R.id.time_tv, DateUtils.formatTime(DateUtils.toMillis(customMsgBean.getEndtime(), "yyyy-MM-dd HH:mm:ss")));
            } catch (Exception e) {
            }
        }

        // Id 103 recolours the nickname; other ids get the layout's original colour back.
        TextView nickTv = helper.getView(R.id.nick_tv);
        // The layout's colours are captured the first time this view is bound, before any
        // recolouring below. Even when the first row bound is id 103, the tag therefore holds the
        // original ColorStateList and not the highlight colour.
        if (nickTv.getTag(R.id.nick_tv) == null) {
            nickTv.setTag(R.id.nick_tv, nickTv.getTextColors());
        }
        if (customMsgBean.getId() == 103) {
            nickTv.setTextColor(mContext.getResources().getColor(R.color.FFF2C76));
        } else {
            nickTv.setTextColor((ColorStateList) nickTv.getTag(R.id.nick_tv));
        }
    }

    private void convertFirstCharge(BaseViewHolder helper, Object item) {
        FirstChargeData.First_payEntity first_payEntity = (FirstChargeData.First_payEntity) item;
        ImageView imgView = helper.getView(R.id.iv_gift_image);
        ImageLoader.loadCircleImage(imgView, first_payEntity.getImage(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        helper.setText(R.id.tv_gift, first_payEntity.getName());
        helper.setText(R.id.tv_txt, first_payEntity.getNum());
    }

    private void convertDressUp(BaseViewHolder helper, Object item) {
        DressUpListBean bean = (DressUpListBean) item;
        helper.setText(R.id.name_tv, bean.attire_name);

        // The end-time block appears only when endtime is non-empty. Otherwise the whole container
        // is hidden, along with the stale text it holds.
        if (!TextUtils.isEmpty(bean.endtime)) {
            helper.setText(R.id.endtime_tv, bean.endtime);
            helper.getView(R.id.endtime_ll).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.endtime_ll).setVisibility(View.GONE);
        }
        // An empty attire_image loads the built-in no-picture drawable rather than requesting an
        // empty URL.
        if (bean.attire_image.isEmpty()) {
            ImageLoader.loadResource((ImageView) helper.getView(R.id.head_iv), R.drawable.icon_no_picture);
        } else {
            ImageLoader.loadImage((ImageView) helper.getView(R.id.head_iv), bean.attire_image, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        }


        TextView doc_tv = helper.getView(R.id.doc_tv);
        TextView price_tv = helper.getView(R.id.price_tv);

        View select = helper.getView(R.id.select_rl);
        // Passing 0 to setBackgroundResource removes the background. Unselected items therefore
        // have no frame at all, not a different one.
        int imgres = bean.isSelect ? R.drawable.bg_change_76_select : 0;
        select.setBackgroundResource(imgres);

        TextView status = helper.getView(R.id.status);
        // The "已装扮" label for is_ware 1 takes priority over the expiry check. isOverdue is
        // consulted only when the item is not worn, and the value 0 shows the "已过期" label.
        if (bean.is_ware == 1) {
            status.setText("已装扮");
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(R.drawable.dress_up_ing);
        } else if (bean.isOverdue == 0) {
            status.setText("已过期");
            status.setBackgroundResource(R.drawable.overdue_ing);

            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
        // Dress-up rows always show the description and never the price. The two views are set on
        // every bind because the holder may have been recycled from a different state.
        doc_tv.setVisibility(View.VISIBLE);
        price_tv.setVisibility(View.GONE);

        doc_tv.setText(bean.attire_describe);
    }

    private void convertAttirePrice(BaseViewHolder helper, Object item) {
        DressUpListBean.Attire_priceEntity bean = (DressUpListBean.Attire_priceEntity) item;
        helper.setText(R.id.name_tv, bean.price);
        ((TextView) helper.getView(R.id.buy_day_tv)).setText(bean.day);

        View select = helper.getView(R.id.select_rl);
        // A selected price gets the highlighted background. Otherwise resource 0 clears the
        // background entirely.
        int imgres = bean.isSelect ? R.drawable.bg_ff058a_8_select : 0;
        select.setBackgroundResource(imgres);


    }

    //  装扮大厅 dress_subclassa子布局
    private void convertAttire(BaseViewHolder helper, Object item) {
        // The name is always hidden in these grid cells. For attire type 2 the bubble word image
        // is preferred when present, falling back to the attire image. Every other type uses the
        // attire image directly.
        ShopMallListBean.AttireBean attireBean = (ShopMallListBean.AttireBean) item;
        helper.getView(R.id.name_tv).setVisibility(View.GONE);
        if (attireBean.getAttire_type() == 2) {
            if (TextUtils.isEmpty(attireBean.getBubble_word_image())) {
                ImageLoader.loadImage((ImageView) helper.getView(R.id.head_iv), attireBean.getAttire_image(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

            } else {
                ImageLoader.loadImage((ImageView) helper.getView(R.id.head_iv), attireBean.getBubble_word_image(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

            }
        } else {
            ImageLoader.loadImage((ImageView) helper.getView(R.id.head_iv), attireBean.getAttire_image(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

        }

        TextView doc_tv = helper.getView(R.id.doc_tv);
        TextView price_tv = helper.getView(R.id.price_tv);

        View select = helper.getView(R.id.select_rl);

        LogUtils.print("toDressSubclassA---->>>" + attireBean.isSelect);
        // The selection frame comes from the bean's isSelect on each bind. The outer listener
        // flips that flag and rebinds to move the highlight.
        int imgres = attireBean.isSelect ? R.drawable.bg_change_76_select : 0;
        select.setBackgroundResource(imgres);

        doc_tv.setVisibility(View.VISIBLE);
        price_tv.setVisibility(View.GONE);
        // Items with get_type 3 hide the description and show the first price entry with a "/天"
        // suffix, so a price of 10 reads "10/天". Every other get_type shows the end time instead.
        // A null or empty price list leaves the price text as it was.
        if (attireBean.getGet_type() != 3) {
            doc_tv.setText(attireBean.getEndTime());
        } else {
            doc_tv.setVisibility(View.GONE);
            price_tv.setVisibility(View.VISIBLE);
            if (attireBean.getAttire_price() != null && attireBean.getAttire_price().size() > 0) {
                price_tv.setText(attireBean.getAttire_price().get(0).getPrice() + "/天");
            }
        }

    }

    //  装扮大厅 dress_subclass外布局
    private void convertShopMallList(BaseViewHolder helper, Object item) {
        ShopMallListBean listBean = (ShopMallListBean) item;
        helper.setText(R.id.name_tv, listBean.getList_name());
        RecyclerView childRecyclerView = helper.getView(R.id.recyclerView);
        // Each bind creates a new type 12 instance in a three-column grid. The nested adapter
        // never has shopMallListener set; clicks reach this outer adapter's listener through the
        // lambda below.
        MixedItemAdapter adapter = new MixedItemAdapter(12, R.layout.item_dress_subclassa);
        childRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        childRecyclerView.setAdapter(adapter);
        // A null attire list leaves the new nested adapter empty and with no click handling.
        if (listBean.getAttire() != null) {

            adapter.replaceData(listBean.getAttire());
            // At click time the listener receives the whole attire list, the outer row's layout
            // position and the tapped cell's index. For example, tapping the second cell in the
            // fourth shop row reports row 3 and cell 1. The outer position is read at click time,
            // so it reflects any moves since binding.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (shopMallListener==null)return;
                shopMallListener.onShopMallClickl(listBean.getAttire(),helper.getLayoutPosition(),position);
            });

        }
    }

    private void convertRecord(BaseViewHolder helper, Object item) {
        RecordListBean.ListEntity listEntity = (RecordListBean.ListEntity) item;
        // The amount is shown with the "元" suffix, so 50 reads "50元". The status text comes from
        // the server-provided status_content.
        helper.setText(R.id.money_tv, listEntity.getRmb() + "元");
        helper.setText(R.id.chanle_tv, listEntity.getContent());
        helper.setText(R.id.time_tv, listEntity.getAddtime());
        helper.setText(R.id.status, listEntity.getStatus_content());
        TextView statusTv = helper.getView(R.id.status);
        // Status 0 uses the first colour and every other status the second, so no status value
        // keeps a recycled colour.
        if (listEntity.getStatus() == 0) {
            statusTv.setTextColor(mContext.getResources().getColor(R.color.FF2D2D));
        } else {
            statusTv.setTextColor(mContext.getResources().getColor(R.color.F54D5A8));
        }
    }

    /**
     * The three topic and tag routines that follow all write into the same dynamic_topic view.
     * They differ only in which bean class they cast to and which name field they read.
     */
    private void convertTopic(BaseViewHolder helper, Object item) {
        DynamicTagTopicBean.TagListBean.TopicListBean tagListBean = (DynamicTagTopicBean.TagListBean.TopicListBean) item;
        helper.setText(R.id.dynamic_topic, tagListBean.topic_name);
    }

    private void convertTag(BaseViewHolder helper, Object item) {
        DynamicTagTopicBean.TagListBean tagListBean = (DynamicTagTopicBean.TagListBean) item;
        helper.setText(R.id.dynamic_topic, tagListBean.tag_name);
    }

    private void convertHotTopic(BaseViewHolder helper, Object item) {
        DynamicTagTopicBean.HotTopicListBean hotTopicListBean = (DynamicTagTopicBean.HotTopicListBean) item;
        helper.setText(R.id.dynamic_topic, hotTopicListBean.topic_name);
    }

    private void convertReportSimple(BaseViewHolder helper, Object item, int currentSelect) {
        ReportListBean reportListBean = (ReportListBean) item;
        helper.setText(R.id.report, reportListBean.content);
    }

    private void convertDynamicReply(BaseViewHolder helper, Object item, int currentSlecte) {
        DynamicDetailReplylistBean.ListEntity listEntity = (DynamicDetailReplylistBean.ListEntity) item;
        ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.head_iv), listEntity.reply_uid_avatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

        CharSequence content = listEntity.reply_content;
        // For replies to another user, the text is built as HTML. "回复", then the target's nickname
        // wrapped in a #EF9867 font tag, then ": " and the content, so nickname Ann and content hi
        // render as "回复Ann: hi" with Ann coloured. reply_type "1" shows the plain content instead.
        Spanned spanned = Html.fromHtml("回复<font color=\"#EF9867\">" + listEntity.reply_atuid_atnickname + "</font>" + ": " + (listEntity.reply_content));

        helper.setText(R.id.content_tv, listEntity.reply_type.equals("1") ? content : spanned);

        // is_vip values 0, 1 and 2 each select a name colour. Any other value leaves the name
        // colour unchanged.
        if (listEntity.is_vip == 0) {
            helper.setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.FF333333));
        } else if (listEntity.is_vip == 1) {
            helper.setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.color_vip));
        } else if (listEntity.is_vip == 2) {
            helper.setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.color_svip));
        }

        // Sex "1" selects the man drawable. Every other value, including an unknown one, selects
        // the woman drawable.
        helper.getView(R.id.sex_iv).setBackgroundResource(listEntity.reply_uid_sex.equals("1") ? R.drawable.man : R.drawable.woman);
        listEntity.reply_type.equals("1");
        helper.setText(R.id.name_tv, listEntity.reply_uid_nickname);
        helper.setText(R.id.time_tv, DateUtils.formatTime(DateUtils.toMillis(listEntity.createtime, "yyyy-MM-dd HH:mm:ss")));

        // setOnClickListener and setOnLongClickListener replace any previous handler. Rebinding a
        // recycled holder therefore attaches handlers for the current listEntity only.
        helper.itemView.setOnClickListener(v -> {
            onReplyClick(helper, listEntity, v);
        });

        helper.itemView.setOnLongClickListener(v -> {
            return onReplyLongClick(helper, listEntity, v);
        });

        helper.getView(R.id.head_iv).setOnClickListener(v -> {
            onAvatarClick(listEntity, v);
        });
    }

    private void onReplyClick(BaseViewHolder helper, DynamicDetailReplylistBean.ListEntity listEntity, View v) {
        // Reports action 20 with the reply author's uid. The index is the layout position minus
        // one, so the row at layout position 3 is reported as 2, and callers must map it back the
        // same way.
        clickListener.onClick(20, helper.getLayoutPosition() - 1, listEntity.reply_uid);
    }

    private boolean onReplyLongClick(BaseViewHolder helper, DynamicDetailReplylistBean.ListEntity listEntity, View v) {
        // Reports action 21 with the reply's own id, not the author's uid, using the same
        // minus-one index as a tap.
        clickListener.onClick(21, helper.getLayoutPosition() - 1, listEntity.reply_id);
        // Returning true consumes the long press, so no normal click fires after the callback.
        return true;
    }

    /**
     * Tapping the avatar copies the reply author's uid to the clipboard. The method is static
     * because it uses no adapter state.
     */
    private static void onAvatarClick(DynamicDetailReplylistBean.ListEntity listEntity, View v) {
        ClipboardUtils.copyText(listEntity.reply_uid);
    }

    /**
     * Must be called before type 2 rows can be tapped, since both reply handlers call this
     * listener directly.
     */
    public void setClickListener(OnActionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private List<String> splitImages(String forum_image) {
        // Arrays.asList returns a fixed-size list backed by the split array, so callers can read
        // from it but cannot add or remove entries.
        return Arrays.asList(forum_image.split(","));
    }
}
