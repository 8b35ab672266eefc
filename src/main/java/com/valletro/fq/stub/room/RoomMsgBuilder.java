/*
 * Turns room events (a user joining, becoming manager, sending gifts or going on mic, plus chat,
 * system text, room follows and draw-guess answers) into RoomMsgBean rows for the room chat list.
 * Each public build method creates a bean and sets its type: 0 for a user chat line, 1 for
 * everything else. It then fills a SpannableStringBuilder by calling the private append helpers in
 * a fixed order: VIP badge, level badge, role badge, pretty-id badge, nickname, then the event
 * text. Each helper appends its text and spans exactly that range, found as msg.length() minus the
 * appended length, so the helpers must run one after another on the same builder.
 */
package com.valletro.fq.stub.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.entity.AttentionBean;
import com.valletro.fq.stub.entity.drawguess.DrawGuessAnswerWordData;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.JoinUser;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.RoomManager;
import com.valletro.fq.stub.entity.socket.WsUser;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;
import com.valletro.fq.stub.model.RoomState;
import com.valletro.fq.stub.utils.level.ColoredLabelImageSpan;
import com.valletro.fq.stub.utils.level.LabelImageSpan;
import com.valletro.fq.stub.utils.level.LevelUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomMsgBuilder {

    /**
     * Every badge helper uses this to load drawables, and the answer and gift-name code uses it to
     * read colour resources.
     */
    private Context context;
    private OnMsgEventListener listener;
    private RoomState callback;

    public RoomMsgBuilder(Context context) {
        this.context = context;
    }

    public void setCallback(RoomState callback) {
        this.callback = callback;
    }

    public interface OnMsgEventListener {

    }

    public void setOnMsgEventListener(OnMsgEventListener listener) {
        this.listener = listener;
    }

    /**
     * 构建一条进入房间消息
     */
    public RoomMsgBean buildJoinMessage(JoinUser user) {
        if (user != null) {
            RoomMsgBean bean = new RoomMsgBean();
            // Type 1 marks an event line; only buildChatMessage uses type 0.
            bean.setType(1);
            SpannableStringBuilder msg = new SpannableStringBuilder();
            appendVipBadge(msg,user.getIsVip());

            appendGiftCount (msg, user.getUserLevel());
            // The numeric user id becomes a string through + "" so that appendPrettyId can compare
            // it with the pretty id.
            appendRoleBadge(msg, user.getUserIdentity(), user.getUserId() + "");
            appendPrettyId(msg, user.getUserId() + "", user.getPrettyId());

            appendNickName(msg, user.getUserName(), user.getIsVip());

            msg.append(" 进入房间");
            // Only the trailing action text is coloured cyan: the span starts at the length minus
            // the 5 characters of " 进入房间".
            msg.setSpan(new ForegroundColorSpan(0xFF25FFFB), msg.length() - " 进入房间".length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            bean.setUserid(user.getUserId() + "");
            bean.setBubbleBox(user.getAttires());
            bean.setMsg(msg);
            return bean;
        }
        return null;
    }

    /**
     * 构建一条管理员消息
     */
    public RoomMsgBean buildManagerMessage(RoomManager managerMessage) {
        if (managerMessage != null) {
            RoomMsgBean bean = new RoomMsgBean();
            bean.setType(1);
            SpannableStringBuilder msg = new SpannableStringBuilder();

            appendVipBadge(msg,managerMessage.getIsVip());

            appendGiftCount(msg, managerMessage.getUserLevel());

            appendNickName(msg, managerMessage.getName(), managerMessage.getIsVip());

            // The action text's colour comes from LevelUtils.getDefaultColor of the user's level.
            // Unlike a join line, this line has no role or pretty-id badge.
            appendIdentityText(msg, " 成为管理员", managerMessage.getUserLevel());

            bean.setUserid(managerMessage.getUserId());
            bean.setBubbleBox(managerMessage.getAttires());
            bean.setMsg(msg);
            return bean;
        }
        return null;
    }

    /**
     * 构建礼物消息
     *  礼物消息
     * @return 解析后的礼物列表
     */
    public List<RoomMsgBean> buildGiftMessages(GiftGivingPresentBean model) {
        // Returns null, not an empty list, when there is no event or no receiver. getGiftData()
        // and getGiftGiver() are expected to be present.
        if (model != null && model.getGiveGiftDatas() != null && !model.getGiveGiftDatas().isEmpty()) {
            List<RoomMsgBean> msgs = new ArrayList<>();
            String gift = model.getGiftData().getImage();
            // Builds one bean per receiver. Each bean repeats the giver's badges and name, then
            // adds that receiver's VIP badge and name, so a gift to three users gives three lines.
            for (GiftGivingPresentBean.GiveGiftDatasBean recvUser : model.getGiveGiftDatas()) {
                RoomMsgBean bean = new RoomMsgBean();
                bean.setType(1);
                SpannableStringBuilder msg = new SpannableStringBuilder();

                appendVipBadge(msg,model.getGiftGiver().getIsVip());

                appendGiftCount(msg, model.getGiftGiver().getUserLevel());

                appendRoleBadge(msg, model.getGiftGiver().getUserIdentity(), model.getGiftGiver().getUserId());

                appendPrettyId(msg,model.getGiftGiver().getUserId(),model.getGiftGiver().getPrettyId()+"");

                appendNickName(msg, model.getGiftGiver().getName(),model.getGiftGiver().getIsVip());

                appendIdentityText(msg, " 打赏 ", model.getGiftGiver().getUserLevel());
                bean.setUserid(model.getGiftGiver().getUserId());

                appendVipBadge(msg,recvUser.getIsVip());

                // The receiver's name, plus a trailing space, goes through appendGiftName, which
                // colours it by the receiver's VIP value.
                appendGiftName(msg, recvUser.getIsVip(), recvUser.getTargetName() + " ");

                bean.setUrl(gift);
                bean.setBubbleBox(model.getGiftGiver().getAttires());
                bean.setCount(model.getCount());
                // start gets the text's full length, which is the offset just after the receiver's
                // name. The gift image is kept separately as url and the amount as count.
                bean.setStart(msg.length());
                bean.setMsg(msg);

                msgs.add(bean);
            }
            return msgs;
        }
        return null;
    }



    /**
     * 构建一条上麦消息
     */
    public RoomMsgBean buildMicMessage(UpMicroMsg micMessage) {
        if (micMessage != null) {
            RoomMsgBean bean = new RoomMsgBean();
            bean.setType(1);
            SpannableStringBuilder msg = new SpannableStringBuilder();
            // Every user field comes from getMicroInfo().getUser(), except the role badge, which
            // uses the message's own getUserIdentity().
            appendVipBadge(msg,micMessage.getMicroInfo().getUser().getIsVip());
            appendGiftCount(msg, micMessage.getMicroInfo().getUser().getUserLevel());

            appendRoleBadge(msg, micMessage.getUserIdentity(), micMessage.getMicroInfo().getUser().getUserId());

            appendPrettyId(msg,micMessage.getMicroInfo().getUser().getUserId(),micMessage.getMicroInfo().getUser().getPrettyId());

            WsUser user = micMessage.getMicroInfo().getUser();

            appendNickName(msg, user.getName(), micMessage.getMicroInfo().getUser().getIsVip());

            appendIdentityText(msg, " 上麦了", micMessage.getMicroInfo().getUser().getUserLevel());

            bean.setUserid(user.getUserId());
            // Here the bubble box is read from getIsAttires, not from getAttires as in the other
            // builders.
            bean.setBubbleBox(user.getIsAttires());
            bean.setMsg(msg);
            return bean;
        }
        return null;
    }

    /**
     * 生成公聊消息
     */
    public RoomMsgBean buildChatMessage(ReceiveMessage receive) {
        if (receive != null) {
            RoomMsgBean bean = new RoomMsgBean();
            // For type 0, the user prefix and the message body go into two builders: the prefix is
            // stored as userMsg and the body as msg.
            bean.setType(0);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder msg = new SpannableStringBuilder();
            if (receive.getUser() != null) {
                JoinUser user = receive.getUser();
                LogUtils.log("普通聊天消息==" + user.getUserIdentity() + "==" + user.getUserLevel() + "==" + user.getUserId());
                appendVipBadge(builder,user.getIsVip());
                appendGiftCount(builder, user.getUserLevel());
                appendRoleBadge(builder, user.getUserIdentity(), user.getUserId() + "");
                appendPrettyId(builder, user.getUserId() + "", user.getPrettyId());
                // Because the colon is added here, the name passed in is never empty, so
                // appendNickName's default name never applies to chat lines.
                appendNickName(builder, user.getUserName() + ":", user.getIsVip());
                bean.setUserid(user.getUserId() + "");
                bean.setBubbleBox(user.getAttires());
                bean.setUserMsg(builder);
                // Body text is added only when a user is present. Without a user the body stays
                // empty, and only an emoji url can show.
                if (!TextUtils.isEmpty(receive.getMsg())) {
                    appendColoredText(msg, receive.getMsg(), user.getUserLevel());
                }
            }

            if (!TextUtils.isEmpty(receive.getEmojiurl())){
                bean.setUrl(receive.getEmojiurl());
                // start is the body's length: for text "hi" the body is " hi", so start is 3; with
                // no text, start is 0.
                bean.setStart(msg.length());
            }
            bean.setMsg(msg);

            return bean;
        }
        return null;
    }

    /**
     * 系统消息
     */
    public RoomMsgBean buildSystemMessage(ReceiveMessage receive) {
        // receive must not be null. The text is coloured with getDefaultColor(1), and the user id
        // is the fixed value "-3".
        RoomMsgBean bean = new RoomMsgBean();
        bean.setType(1);
        SpannableStringBuilder msg = new SpannableStringBuilder();
        appendIdentityText(msg, receive.getMsg(), 1);
        bean.setMsg(msg);
        bean.setUserid("-3");
        return bean;
    }

    /**
     * 系统消息，style 为 2 时整段文字改用半透明白色
     */
    public RoomMsgBean buildStyledSystemMessage(ReceiveMessage receive, int style) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setType(1);
        // style is also stored as the text view background type.
        bean.setTextviewBgType(style);
        SpannableStringBuilder msg = new SpannableStringBuilder();
        appendIdentityText(msg, receive.getMsg(), 1);
        if (style == 2){
            // For style 2, a second colour span covers the whole text, using white with alpha
            // 0xAD.
            msg.setSpan(new ForegroundColorSpan(0xADFFFFFF), 0, msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        bean.setMsg(msg);
        bean.setUserid("-3");
        return bean;
    }

    /**
     * 关注房间消息
     * @param message 关注信息
     * @return RoomMsgBean
     */
    public RoomMsgBean buildAttentionMessage(AttentionBean message) {
        RoomMsgBean roomMassage = new RoomMsgBean();
        roomMassage.setType(1);
        SpannableStringBuilder msg = new SpannableStringBuilder();

        // Built like a join line but without a role badge. Only the action text " 关注了本房间" (7
        // characters) is coloured cyan.
        appendVipBadge(msg,message.getIsVip());

        appendGiftCount(msg, message.getLevel());

        appendPrettyId(msg, message.getUid() + "", message.getPrettyid());
        appendNickName(msg, message.getNickname(), message.getIsVip());
        msg.append(" 关注了本房间");
        msg.setSpan(new ForegroundColorSpan(0xFF25FFFB), msg.length() - " 关注了本房间".length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        roomMassage.setUserid(message.getUid());
        roomMassage.setBubbleBox(message.getAttires());
        roomMassage.setMsg(msg);
        return roomMassage;
    }

    /**
     * 答案
     * @param message 答案
     * @return RoomMsgBean
     */
    public RoomMsgBean buildAnswerMessage(DrawGuessAnswerWordData.GameInfoBean message) {
        RoomMsgBean roomMassage = new RoomMsgBean();
        roomMassage.setType(1);
        SpannableStringBuilder msg = new SpannableStringBuilder();


        // A positive is_vip adds the badge, but the name is coloured only when is_vip is 1 or 2,
        // so other positive values leave it uncoloured. Zero or a negative value gives a white
        // name.
        if (message.is_vip > 0){
            appendVipBadge(msg,message.is_vip);
            String name = message.nickname;
            msg.append(name);
            if (message.is_vip==1) {
                msg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_vip)), msg.length() - name.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }else if (message.is_vip==2) {
                msg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_svip)), msg.length() - name.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }else {
            String name = message.nickname;
            msg.append(name);
            msg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), msg.length() - name.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }


        roomMassage.setBubbleBox(message.getAttires());
        // The answer follows a full-width colon and is always shown in white.
        String string = "："+message.answer;
        msg.append(string);
        msg.setSpan(new ForegroundColorSpan(Color.WHITE), msg.length() - string.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Background type 2 and the user id "-3" are the same values that buildStyledSystemMessage
        // gives a style-2 line; start is set to the end of the text.
        roomMassage.setTextviewBgType(2);
        roomMassage.setStart(msg.length());
        roomMassage.setUserid("-3");
        roomMassage.setMsg(msg);
        return roomMassage;
    }


    /**
     * 添加带背景的等级
     *
     * @param msg   文本
     * @param level 等级
     */
    private void appendGiftCount(SpannableStringBuilder msg, int level) {
        // Levels of 0 or less add nothing. Otherwise the text is the level's decimal digits: level
        // 25 appends "25", and an image span then covers those two characters, drawing the level
        // background in the level colour.
        if (level >0){
            String text = "";
            if (level<10) {
                text = text + level;
            }else {
                text = text + level;
            }
            msg.append(text);
            Drawable drawableGiftCount = DensityUtils.getDrawable(context, LevelUtils.getLevelBackground(level));
            drawableGiftCount.setBounds(0, 0, drawableGiftCount.getIntrinsicWidth(), drawableGiftCount.getIntrinsicHeight());
            msg.setSpan(new ColoredLabelImageSpan(drawableGiftCount,context, LevelUtils.getLevelColor(level)), msg.length() - text.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 生成纯文本
     *
     * @param msg   文本
     * @param text  内容
     * @param level 等级
     */
    private void appendColoredText(SpannableStringBuilder msg, String text, int level) {
        // A space goes before the text, but the span covers only the text itself (length minus
        // text.length()), so the space stays uncoloured. The colour comes from
        // LevelUtils.getRankColor(level).
        msg.append(" " + text);
        msg.setSpan(new ForegroundColorSpan(LevelUtils.getRankColor(level)), msg.length() - text.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 身份纯文字
     *
     * @param msg   纯文本
     * @param type  文字
     * @param color 颜色等级
     */
    private void appendIdentityText(SpannableStringBuilder msg, String type, int color) {
        // color is passed to LevelUtils.getDefaultColor; callers pass either a user level or 1.
        msg.append(type);
        msg.setSpan(new ForegroundColorSpan(LevelUtils.getDefaultColor(color)), msg.length() - type.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 添加VIP标志
     *
     * @param msg    文本
     * @param isVip 是否是vip
     */
    private void appendVipBadge(SpannableStringBuilder msg, int isVip) {
        // A value of 0 adds nothing. Any other value appends one placeholder space, but only 1 and
        // 2 put the VIP or SVIP image over it, so other values leave a plain space.
        if (isVip == 0){
            return;
        }
        String text = " ";
        msg.append(text);
        if (isVip == 1) {
            Drawable drawableDrawable = DensityUtils.getDrawable(context, R.mipmap.ic_vip);
            // The badge is drawn 10 px smaller than the drawable's own width and height.
            drawableDrawable.setBounds(0, 0, drawableDrawable.getIntrinsicWidth()-10, drawableDrawable.getIntrinsicHeight()-10);
            msg.setSpan(new ColoredLabelImageSpan(drawableDrawable,context,  Color.WHITE), msg.length() - text.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if (isVip == 2){
            Drawable drawableDrawable = DensityUtils.getDrawable(context, R.mipmap.ic_svip);
            drawableDrawable.setBounds(0, 0, drawableDrawable.getIntrinsicWidth()-10, drawableDrawable.getIntrinsicHeight()-10);
            msg.setSpan(new ColoredLabelImageSpan(drawableDrawable,context,  Color.WHITE), msg.length() - text.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 追加用户昵称
     *
     * @param msg  文本
     * @param name 昵称
     */
    private void appendNickName(SpannableStringBuilder msg, String name, int isVip) {
        LogUtils.log ( "appendNickName=msg=" + name + "=" + "level=" + isVip);
        // A null or empty name is replaced by "用户" before appending, so the span length always
        // matches the text that was appended.
        if (TextUtils.isEmpty(name)) {
            name = "用户";
        }
        msg.append(name);

        // A value of 0 gets the rank colour for 0, and 1 and 2 get fixed gold tones. Any other
        // value leaves the name without a colour span.
        switch (isVip) {
            case 0:
                msg.setSpan(new ForegroundColorSpan(LevelUtils.getRankColor(isVip)), msg.length() - name.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 1 :
                msg.setSpan(new ForegroundColorSpan(0xFFFFDF6C), msg.length() - name.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 2 :
                msg.setSpan(new ForegroundColorSpan(0xFFFFC046), msg.length() - name.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
        }
    }

    /**
     * 添加角色
     *1管理 2房主 3官方，0不显示
     *
     * @param msg 文本
     */
    private void appendRoleBadge(SpannableStringBuilder msg, int userIdentity, String userId) {
        // A value of 0 adds nothing. For 1, 2 and 3 the label text is drawn over a role background
        // image. Any other value appends an empty label, so its span covers no characters.
        if (userIdentity == 0)
            return;

        String role = "";
        if (userIdentity == 1) {
            role = "管理";
        }else if (userIdentity == 2){
            role = "房主";
        }else if (userIdentity == 3){
            role = "官方";
        }
        msg.append(role);
        Drawable drawableRole = DensityUtils.getDrawable(context, LevelUtils.getRoleBackground(userIdentity));
        drawableRole.setBounds(0, 0, drawableRole.getIntrinsicWidth(), drawableRole.getIntrinsicHeight());
        msg.setSpan(new LabelImageSpan(drawableRole,context), msg.length() - role.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    }

    /**
     * 追加漂亮Id
     *
     * @param msg      文本
     * @param userId   用户id
     * @param prettyId 漂亮id
     */
    private void appendPrettyId(SpannableStringBuilder msg, String userId, String prettyId) {
        LogUtils.log("appendPrettyId===" + userId + "===="+prettyId);
        // No badge is added when the pretty id equals the user id. TextUtils.equals also treats
        // two nulls as equal, so a user with neither id gets no badge.
        if (TextUtils.equals(userId, prettyId))
            return;
        // A single space is the placeholder for the badge image, which is shrunk by 10 px like the
        // VIP badge.
        String role = " ";
        msg.append(" ");
        Drawable drawableRole = DensityUtils.getDrawable(context, R.drawable.pretty_iv);
        drawableRole.setBounds(0, 0, drawableRole.getIntrinsicWidth()-10, drawableRole.getIntrinsicHeight()-10);
        msg.setSpan(new ColoredLabelImageSpan(drawableRole,context,  Color.WHITE), msg.length() - role.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    private void appendGiftName(SpannableStringBuilder msg, int isVip, String giftName) {
        // A null name becomes "礼物", but unlike in appendNickName an empty string is kept as is.
        if (giftName == null) {
            giftName = "礼物";
        }
        msg.append(giftName);
        // Uses the same colours as the answer message: white for 0, the vip or svip colour for 1
        // or 2, and no span for any other value.
        if (isVip==0) {
            msg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), msg.length() - giftName.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if (isVip>0) {
            if (isVip == 1) {
                msg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_vip)), msg.length() - giftName.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }else if (isVip == 2) {
                msg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_svip)), msg.length() - giftName.length(), msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

    }


}
