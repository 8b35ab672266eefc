/*
 * Turns room socket events (joins, chat, gifts, mic changes, red packets, game results, VIP
 * renewals, follows) into RoomMsgBean objects whose text is a SpannableStringBuilder styled with
 * color, typeface and image spans. Each public build method creates a bean, sets its type and
 * classify codes, then chains private append helpers. Each helper adds a run of text to the end of
 * the builder it is given and spans exactly that run, measured back from the builder's new length.
 * Badge helpers draw images over placeholder characters, so the order of calls fixes the order of
 * badges before the nickname. The Context given at construction supplies resources, drawables and
 * the font asset, and buildRedPacketMessage also reads the room passed to setRoom.
 */
package com.valletro.fq.stub.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.entity.AttentionBean;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.JoinUser;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.RenewalVipBean;
import com.valletro.fq.stub.entity.socket.RoomManager;
import com.valletro.fq.stub.entity.socket.SmashBean;
import com.valletro.fq.stub.entity.socket.SmashEggBean;
import com.valletro.fq.stub.entity.socket.WsUser;
import com.valletro.fq.stub.entity.socket.receive.RedPacketMsg;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.utils.CustomTypefaceSpan;
import com.valletro.fq.stub.utils.level.ColoredLabelImageSpan;
import com.valletro.fq.stub.utils.level.LabelImageSpan;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.stub.utils.level.OffsetImageSpan;

import java.util.ArrayList;
import java.util.List;

public class MessageBuilder2 {

    /**
     * Source of colors, drawables and the font asset for every helper, so it must be non-null
     * before any builder runs.
     */
    private Context context;
    /**
     * Held from setOnMsgEventListener; no method shown here reads it.
     */
    private OnMsgEventListener listener;
    /**
     * Read only by buildRedPacketMessage, so setRoom must be called before a red packet with a
     * show type above 1 is built.
     */
    private RoomSnapshot room;

    public MessageBuilder2(Context context) {
        this.context = context;
    }

    public void setRoom(RoomSnapshot room) {
        this.room = room;
    }

    public void setOnMsgEventListener(OnMsgEventListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods.
     */
    public interface OnMsgEventListener {

    }

    /*#########---------- SpannableStringBuilder ----------#########*/

    private void appendLevelBadge(SpannableStringBuilder ssb, int level) {
        // Levels of zero or below add nothing; otherwise a space-padded number is appended and
        // covered by a ColoredLabelImageSpan built from the level's background and color.
        if (level <= 0) {
            return;
        }

        // Example: level 7 gives " 7 " and level 23 gives " 23 "; both branches pad the number
        // with one space on each side.
        String levelLabel = " ";
        if (level < 10) {
            levelLabel += level + " ";
        } else {
            levelLabel += level + " ";
        }

        ssb.append(levelLabel);
        final Drawable drawable = DensityUtils.getDrawable(context, LevelUtils.getLevelBackground(level));
        // Bounds push the image 5 pixels down and trim 5 from its width; a 60x30 drawable gets (0,
        // 5, 55, 35).
        drawable.setBounds(0, 5, drawable.getIntrinsicWidth() - 5, drawable.getIntrinsicHeight() + 5);
        final ColoredLabelImageSpan iconSpan = new ColoredLabelImageSpan(drawable, context, LevelUtils.getLevelColor(level));
        // The start is the builder length minus the label length, so the span covers only the
        // label just appended, whatever came before it.
        ssb.setSpan(iconSpan, ssb.length() - levelLabel.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Loading the font asset can throw; the exception is caught and dropped, and the label
        // keeps its image span without the bold typeface span.
        try{
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/PingFangBold.ttf");
            ssb.setSpan(new CustomTypefaceSpan(levelLabel, typeface), ssb.length() - levelLabel.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){

        }


    }

    private void appendNobleBadge(SpannableStringBuilder ssb, int level) {
        // A noble rank of zero or below adds no badge.
        if (level <= 0) {
            return;
        }

        // placeholder text, drawn over by the badge image
        String nobleLabel = "Nob";
        ssb.append(nobleLabel);
        // The icon is chosen by the duke id, and the bounds trim 5 pixels off width and height: a
        // 50x40 drawable gets (0, 0, 45, 35).
        final Drawable drawable = DensityUtils.getDrawable(context, LevelUtils.getDukeIcon(level));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() - 5, drawable.getIntrinsicHeight() - 5);
        final OffsetImageSpan iconSpan = new OffsetImageSpan(drawable);
        // The image span covers all three placeholder characters.
        ssb.setSpan(iconSpan, ssb.length() - nobleLabel.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void appendGiftName(SpannableStringBuilder ssb, int isVip, String giftName) {
        // Only null falls back to the fixed default label; an empty name is appended as is and
        // gets a zero-length span.
        if (giftName == null) {
            giftName = "礼物";
        }

        ssb.append(giftName);
        // Color follows the VIP code: 0 white, 1 the VIP color, 2 the SVIP color; any other value,
        // negatives included, leaves the text unstyled.
        if (isVip == 0){
            int color = context.getResources().getColor(R.color.white);
            ssb.setSpan(new ForegroundColorSpan(color), ssb.length() - giftName.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if (isVip > 0){
            if (isVip == 1){//vip
                int color = context.getResources().getColor(R.color.color_vip);
                ssb.setSpan(new ForegroundColorSpan(color), ssb.length() - giftName.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }else if (isVip == 2){//svip
                int color = context.getResources().getColor(R.color.color_svip);
                ssb.setSpan(new ForegroundColorSpan(color), ssb.length() - giftName.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void appendTintedText(SpannableStringBuilder ssb, String label, int level) {
        // A space is prepended, but the span starts label.length() from the end, so the space
        // stays uncolored; on an empty builder, label "hi" becomes " hi" with color over indices 1
        // to 3.
        ssb.append(" " + label);
        ssb.setSpan(new ForegroundColorSpan(LevelUtils.getRankColor(level)), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void appendTextWithColor(SpannableStringBuilder ssb, String label, int color) {
        // Same layout as appendTintedText, but the color comes from the caller instead of a level
        // lookup.
        ssb.append(" " + label);
        ssb.setSpan(new ForegroundColorSpan(color), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void appendColoredText(SpannableStringBuilder ssb, String label, int level) {
        // No leading space is added here; the whole label takes the default color for the level,
        // so callers put any spacing into the label.
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(LevelUtils.getDefaultColor(level)), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void appendNickName(SpannableStringBuilder ssb, String msg, int level) {
        // Every caller passes a VIP code or 0 as level, so the name color follows VIP status
        // rather than user level.
        LogUtils.debug(new Object[]{"appendNickName=msg=" + msg + "=level=" + level});
        // Null or empty names become a fixed default label, so the span always covers some text.
        if (TextUtils.isEmpty(msg)) {
            msg = "用户";
        }
        ssb.append(msg);
        // Code 0 uses rank color 0, while 1 and 2 use fixed gold and red values; any other code
        // appends the name with no color span.
        switch (level) {
            case 0:
                ssb.setSpan(new ForegroundColorSpan(LevelUtils.getRankColor(0)), ssb.length() - msg.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                ssb.setSpan(new ForegroundColorSpan(0xFFFFDF6C), ssb.length() - msg.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                ssb.setSpan(new ForegroundColorSpan(0xFFFF5353), ssb.length() - msg.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
        }
    }

    private void appendPrettyId(SpannableStringBuilder ssb, String userId, String prettyId) {
        LogUtils.debug(new Object[]{"appendPrettyId===" + userId + "====" + prettyId});
        // TextUtils.equals treats two nulls as equal, so a user whose pretty id matches the user
        // id, or who has neither, gets no badge.
        if (TextUtils.equals(userId, prettyId)) {
            return;
        }

        String label = " ";
        ssb.append(label);
        final Drawable drawable = DensityUtils.getDrawable(context, R.drawable.pretty_iv);
        // Bounds shrink the icon by 12 pixels in width and height and start it 2 pixels down; a
        // 60x40 drawable gets (0, 2, 48, 28).
        drawable.setBounds(0, 2, drawable.getIntrinsicWidth() - 12, drawable.getIntrinsicHeight() - 12);
        final ColoredLabelImageSpan iconSpan = new ColoredLabelImageSpan(drawable, context, Color.WHITE);
        ssb.setSpan(iconSpan, ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void appendVipBadge(SpannableStringBuilder ssb, int vipType) {
        // Code 0 means no VIP badge.
        if (vipType == 0) {
            return;
        }
        String label = " ";
        // Any non-zero code appends the placeholder space, but only codes 1 and 2 add an icon, so
        // other codes leave a plain space.
        ssb.append(label);
        if (vipType == 1) {
            final Drawable drawable = DensityUtils.getDrawable(context, R.mipmap.ic_vip);
            // The negative left edge moves the icon 3 pixels left; a 60x40 drawable gets (-3, 2,
            // 46, 28).
            drawable.setBounds(-3, 2, drawable.getIntrinsicWidth() - 14, drawable.getIntrinsicHeight() - 12);
            final ColoredLabelImageSpan iconSpan = new ColoredLabelImageSpan(drawable, context, Color.WHITE);
            ssb.setSpan(iconSpan, ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (vipType == 2) {
            final Drawable drawable = DensityUtils.getDrawable(context, R.mipmap.ic_svip);
            drawable.setBounds(-3, 2, drawable.getIntrinsicWidth() - 14, drawable.getIntrinsicHeight() - 12);
            final ColoredLabelImageSpan iconSpan = new ColoredLabelImageSpan(drawable, context, Color.WHITE);
            ssb.setSpan(iconSpan, ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    private void appendRoleBadge(SpannableStringBuilder ssb, int identity, String userId) {
        // Identity 0 adds nothing; 1, 2 and 3 each map to a two-character role label covered by
        // the role background image.
        if (identity == 0) {
            return;
        }
        String identityLabel = "";
        switch (identity) {
            case 1:
                identityLabel = "管理";
                break;
            case 2:
                identityLabel = "房主";
                break;
            case 3:
                identityLabel = "官方";
                break;
        }
        // An identity outside 0 to 3 appends an empty label, so the span covers no characters.
        ssb.append(identityLabel);
        final Drawable drawable = DensityUtils.getDrawable(context, LevelUtils.getRoleBackground(identity));
        drawable.setBounds(0, 5, drawable.getIntrinsicWidth() - 5, drawable.getIntrinsicHeight() + 5);
        final LabelImageSpan iconSpan = new LabelImageSpan(drawable, context);
        ssb.setSpan(iconSpan, ssb.length() - identityLabel.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /*#########---------- RoomMsgBean ----------#########*/


    public RoomMsgBean buildJoinMessage(JoinUser user) {
        // A null user gives null rather than a bean, so callers must check the result.
        if (user == null) return null;
        RoomMsgBean message = new RoomMsgBean();
        message.setType(4);
        message.setClassify(0);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Badges are laid out in this order before the nickname: noble, VIP, role, level, pretty
        // id.
        appendNobleBadge(ssb, user.getDukeId());
        appendVipBadge(ssb, user.getIsVip());
        appendRoleBadge(ssb, user.getUserIdentity(), user.getUserId() + "");
        appendLevelBadge(ssb, user.getUserLevel());
        appendPrettyId(ssb, user.getUserId() + "", user.getPrettyId());
        appendNickName(ssb, user.getUserName(), user.getIsVip());
        String label = " 进入房间";
        ssb.append(label);
        // Only the trailing join text takes this cyan color; the nickname keeps its VIP color.
        ssb.setSpan(new ForegroundColorSpan(0xFF25FFFB), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The numeric user id is turned into a string by concatenation with an empty string.
        message.setUserid(user.getUserId() + "");
        message.setBubbleBox(user.getAttires());
        message.setMsg(ssb);
        return message;
    }

    public RoomMsgBean buildManagerMessage(RoomManager user) {
        if (user == null) return null;
        RoomMsgBean message = new RoomMsgBean();
        message.setClassify(0);
        message.setType(1);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendNickName(ssb, user.getName(), user.getIsVip());
        String label = " 成为管理员";
        // The label carries its own leading space because appendColoredText adds none.
        appendColoredText(ssb, label, user.getUserLevel());
        message.setUserid(user.getUserId());
        message.setBubbleBox(user.getAttires());
        message.setMsg(ssb);
        return message;
    }

    public List<RoomMsgBean> buildGiftGivingMessages(GiftGivingPresentBean message) {
        // A null event, a null recipient list or an empty list returns null, not an empty list.
        if (message == null || message.getGiveGiftDatas() == null || message.getGiveGiftDatas().isEmpty()) return null;
        List<RoomMsgBean> messages = new ArrayList<>();
        String url = message.getGiftData().getImage();
        // One bean is built per recipient, each repeating the giver's name and sharing the gift
        // image URL and count; three recipients give three beans.
        for (GiftGivingPresentBean.GiveGiftDatasBean target : message.getGiveGiftDatas()) {
            RoomMsgBean newMessage = new RoomMsgBean();
            newMessage.setType(1);
            newMessage.setClassify(2);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            appendNickName(ssb, message.getGiftGiver().getName(), message.getGiftGiver().getIsVip());
            appendColoredText(ssb, " 打赏 ", message.getGiftGiver().getUserLevel());
            newMessage.setUserid(message.getGiftGiver().getUserId());
            int isVip = target.getIsVip();
            // The trailing space separates the recipient name from what follows, and the name is
            // colored by the recipient's VIP code.
            String targetName = target.getTargetName() + " ";
            appendGiftName(ssb, isVip, targetName);
            newMessage.setUrl(url);
            newMessage.setCount(message.getCount());
            // Start records the length of the finished text, taken after every append.
            newMessage.setStart(ssb.length());
            newMessage.setBubbleBox(message.getGiftGiver().getAttires());
            newMessage.setMsg(ssb);
            messages.add(newMessage);
        }
        return messages;
    }

    public RoomMsgBean buildUpMicroMessage(UpMicroMsg message) {
        if (message == null) return null;
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setClassify(0);
        newMessage.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        WsUser user = message.getMicroInfo().getUser();
        appendNickName(ssb, user.getName(), message.getMicroInfo().getUser().getIsVip());
        String label = " 上麦了";
        appendColoredText(ssb, label, message.getMicroInfo().getUser().getUserLevel());
        newMessage.setUserid(user.getUserId());
        // The bubble box here comes from getIsAttires, while the other builders read getAttires.
        newMessage.setBubbleBox(user.getIsAttires());
        newMessage.setMsg(ssb);
        return newMessage;
    }

    public RoomMsgBean buildChatMessage(ReceiveMessage receiveMessage) {
        if (receiveMessage == null) return null;
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setType(0);
        newMessage.setClassify(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The sender's badges and name go into a separate builder stored with setUserMsg, while
        // the message body stays in ssb.
        SpannableStringBuilder user = new SpannableStringBuilder();
        if (receiveMessage.getUser() != null){
            JoinUser sender = receiveMessage.getUser();
            LogUtils.debug(new Object[]{"普通聊天消息==" + sender.getUserIdentity()+"==" +sender.getUserLevel()+"=="+sender.getAttires()});
            appendNobleBadge(user, sender.getDukeId());
            appendVipBadge(user,sender.getIsVip());
            appendRoleBadge(user, sender.getUserIdentity(), sender.getUserId() + "");
            appendLevelBadge(user, sender.getUserLevel());
            appendPrettyId(user, sender.getUserId()+"", sender.getPrettyId());
            // Because the colon is concatenated first, the text passed in is never empty, and a
            // null name reads as "null:" instead of the default label.
            appendNickName(user, sender.getUserName() + ":", sender.getIsVip());
            newMessage.setUserid(sender.getUserId() + "");
            newMessage.setBubble(sender.getUserBubble());
            newMessage.setBubbleBox(sender.getAttires());
            newMessage.setUserMsg(user);
            // Body text is added only when a sender is present; without one, ssb stays empty.
            if (!TextUtils.isEmpty(receiveMessage.getMsg())) {
                appendTintedText(ssb, receiveMessage.getMsg(), sender.getUserLevel());
            }
        }

        // With an emoji URL, start records the body length, which is 0 when no body text was
        // added.
        if (!TextUtils.isEmpty(receiveMessage.getEmojiurl())){
            newMessage.setUrl(receiveMessage.getEmojiurl());
            newMessage.setStart(ssb.length());
        }
        newMessage.setMsg(ssb);
        return newMessage;
    }

    public RoomMsgBean buildSmashEggMessage(SmashEggBean message, int msgType) {
        if (message == null) return null;
        RoomMsgBean newMessage = new RoomMsgBean();
        // Winners on the mic get a badge-prefixed line with the prize image and count; others get
        // a plain congratulation line that states the prize worth.
        if (message.getIsOnMic() == 1){
            newMessage.setClassify(2);
            newMessage.setType(1);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            appendNobleBadge(ssb, message.getDukeId());
            appendLevelBadge(ssb, message.getUserLevel());
            ssb.append(" ");
            appendNickName(ssb, message.getUserNickName(), message.getIsVip());
            // Without a description the line names the activity; with one it shows the optional
            // action text in white, the optional target name, then the description in yellow.
            if (TextUtils.isEmpty(message.getDesc())){
                String label = " 在" + message.getActivityName() + "中获得";
                appendColoredText(ssb, label, message.getUserLevel());
            }else{
                if (!TextUtils.isEmpty(message.getActive())){
                    String label = " " + message.getActive();
                    appendTextWithColor(ssb, label, Color.WHITE);
                }

                if (!TextUtils.isEmpty(message.getObjective())){
                    ssb.append(" ");
                    // The target name is colored by the winner's VIP code, not the target's.
                    appendNickName(ssb, message.getObjective(), message.getIsVip());
                }

                String desc = " " + message.getDesc();
                appendTextWithColor(ssb, desc, 0xFFFFDE40);
            }
            newMessage.setUrl(message.getGiftUrl());
            newMessage.setCount(message.getGiftCount());
            newMessage.setUserid(message.getUserId());
            newMessage.setStart(ssb.length());
            newMessage.setMsgType(2);
            newMessage.setBubbleBox(message.getAttires());
            newMessage.setMsg(ssb);
        }else{
            newMessage.setClassify(0);
            newMessage.setType(1);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String label = "恭喜";
            ssb.append(label);
            appendNickName(ssb, message.getUserNickName(), message.getIsVip());
            label = "在";
            ssb.append(label);
            label = message.getActivityName();
            ssb.append(label);
            label = "中兑换暴击获得";
            ssb.append(label);
            // The worth is cast to int, dropping any fraction: 12.9 shows as 12.
            label = String.valueOf((int) message.getPrizeWorth());
            ssb.append(label);
            label = "M豆";
            ssb.append(label);
            newMessage.setUserid(message.getUserId());
            newMessage.setStart(ssb.length());
            // Both branches use message type 2.
            newMessage.setMsgType(2);
            newMessage.setBubbleBox(message.getAttires());
            newMessage.setMsg(ssb);
        }
        return newMessage;
    }


    public RoomMsgBean buildRedPacketMessage(RedPacketMsg message) {
        if (message == null) return null;
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setClassify(0);
        newMessage.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendNickName(ssb, message.getNickName(), message.getIsVip());
        // Show types above 1 compare the current room title with the event's room id; a match
        // gives the short text, otherwise the room name is inserted, and both read room, so it
        // must be set.
        if (message.getShowType() > 1){
            if (room.getTitle().equals(message.getRoomId())){
                String label = "发出了一个幸运红包";
                ssb.append(label);
                ssb.setSpan(new ForegroundColorSpan(0xFFFFF574), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }else{
                String label = "在" + message.getRoomName() + "发出了一个幸运红包";
                ssb.append(label);
                ssb.setSpan(new ForegroundColorSpan(0xFFFFF574), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // A fixed negative id takes the place of a user id: -5 for show types above 1, -4
            // otherwise.
            newMessage.setUserid(-5 + "");
        }else{
            String label = "发出了一个幸运红包";
            ssb.append(label);
            ssb.setSpan(new ForegroundColorSpan(0xFFFFF574), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            newMessage.setUserid(-4 + "");
        }
        newMessage.setRedPacketId(message.getRedPacketId());
        newMessage.setRoomId(message.getRoomId());
        newMessage.setMsgType(1);
        newMessage.setStart(ssb.length());
        newMessage.setBubbleBox(message.getAttires());
        newMessage.setMsg(ssb);
        return newMessage;
    }

    /**
     * box is dereferenced without a check, so it must be non-null and carry a count and gift data
     * with an image.
     */
    public RoomMsgBean buildSmashBoxMessage(SmashEggBean infoMessage,SmashBean box) {
        if (infoMessage == null) return null;
        RoomMsgBean message = new RoomMsgBean();
        message.setClassify(0);
        message.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendNickName(ssb, infoMessage.getUserNickName(), infoMessage.getIsVip());
        // The box count follows the asterisk, so a count of 3 reads as "*3".
        String label = "收到幸运盒子*"+ infoMessage.getBoxCount() + " 开出";
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(0xFFFFF574), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        message.setUserid(infoMessage.getUserId());
        message.setStart(ssb.length());
        message.setCount(box.getCount());
        message.setUrl(box.getGiftData().getImage());
        message.setMsgType(3);
        message.setBubbleBox(infoMessage.getAttires());
        message.setMsg(ssb);
        return message;
    }

    /**
     * Only the text, start and message type 3 are set; no image, count or bubble box.
     */
    public RoomMsgBean buildSmashEggOpenMessage(SmashEggBean msg) {
        if (msg == null) return null;
        RoomMsgBean message = new RoomMsgBean();
        message.setClassify(0);
        message.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendNickName(ssb, msg.getUserNickName(), msg.getIsVip());
        String label = "在福袋开出";
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(0xFFFFF574), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        message.setUserid(msg.getUserId());
        message.setStart(ssb.length());
        message.setMsgType(3);
        message.setMsg(ssb);
        return message;
    }

    public RoomMsgBean buildSystemMessage(ReceiveMessage message) {
        // message is dereferenced without a check, so it must be non-null; the whole text takes
        // the default color for level 1.
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setClassify(0);
        newMessage.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendColoredText(ssb, message.getMsg(), 1);
        newMessage.setMsg(ssb);
        // The id -3 is shared with the renewal and exchange messages.
        newMessage.setUserid("-3");
        return newMessage;
    }

    public RoomMsgBean buildRenewalVipMessage(RenewalVipBean message) {
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setClassify(0);
        newMessage.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // message.items must be non-null, and the name is colored with code 0.
        appendNickName(ssb, message.items.nickName, 0);
        // vipType 2 selects the first verb and any other value the second; vipStatus 1 selects VIP
        // and any other value SVIP, so type 2 with status 0 gives the first verb plus SVIP.
        String label = message.items.vipType == 2?"开通了":"续费了";
        String label1 = message.items.vipStatus == 1?"VIP特权":"SVIP特权";
        label += label1;
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(0xFF25FFFB), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        newMessage.setUserid("-3");
        newMessage.setMsg(ssb);
        return newMessage;
    }

    public RoomMsgBean buildExchangeMessage(SmashEggBean message) {
        if (message == null) return null;
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setClassify(0);
        newMessage.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String label = "恭喜";
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        appendNickName(ssb, message.getUserNickName(), 0);
        // The gift name is concatenated, so a null name shows as "null".
        label = "在淘金之旅游戏中兑换了"+ message.getGiftName();
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(0xFF25FFFB), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        newMessage.setUserid("-3");
        newMessage.setStart(ssb.length());
        newMessage.setBubbleBox(message.getAttires());
        newMessage.setMsg(ssb);
        return newMessage;
    }

    public RoomMsgBean buildGrabSeatMessage(SmashEggBean message) {
        if (message == null) return null;
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setClassify(0);
        newMessage.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String label = "恭喜 ";
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(0xFF25FFFB), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Two color spans cover the same range, the cyan one set first and the white one second.
        ssb.setSpan(new ForegroundColorSpan(Color.WHITE), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        appendNickName(ssb, message.getUserNickName(), message.getIsVip());
        // The type id is inserted as the table number, e.g. 3 gives "3号桌".
        label = " 在抢占幸运位"+message.getTypeId()+"号桌获得";
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(0xFF25FFFB), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        newMessage.setUserid(message.getUserId());
        newMessage.setStart(ssb.length());
        newMessage.setMsg(ssb);
        return newMessage;
    }

    public RoomMsgBean buildAttentionMessage(AttentionBean message) {
        // message is dereferenced without a check, so it must be non-null.
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setClassify(0);
        newMessage.setType(1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        appendNickName(ssb, message.getNickname(), 0);
        String label = " 关注了本房间";
        ssb.append(label);
        ssb.setSpan(new ForegroundColorSpan(0xFF25FFFB), ssb.length() - label.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        newMessage.setUserid(message.getUid());
        newMessage.setBubbleBox(message.getAttires());
        newMessage.setMsg(ssb);
        return newMessage;
    }

    /**
     * Carries no text, only type 2, the fixed id -6 and a follow flag set to false.
     */
    public RoomMsgBean buildAttenRoomMessage() {
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setType(2);
        newMessage.setClassify(0);
        newMessage.setUserid("-6");
        newMessage.setAttenRoom(false);
        return newMessage;
    }

    /**
     * Same pattern as buildAttenRoomMessage, with type 3, the fixed id -7 and the on-mic flag set
     * to false.
     */
    public RoomMsgBean buildOnMpMessage() {
        RoomMsgBean newMessage = new RoomMsgBean();
        newMessage.setType(3);
        newMessage.setClassify(0);
        newMessage.setUserid("-7");
        newMessage.setOnMp(false);
        return newMessage;
    }

}
