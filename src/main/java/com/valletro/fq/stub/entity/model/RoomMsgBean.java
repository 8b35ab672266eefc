/*
 * Models one line of the room chat list on top of ChatMessage, holding styled text, a user id, a
 * bubble string and bubble box number, the isOnMp and isAttenRoom flags, a red packet id, and a
 * list of SmashBean items with start and count values. The TYPE_ constants name the values of
 * type, while msgType and classify are separate ints whose values are set by callers. All state is
 * private and reached only through getter and setter pairs, and no method derives one field from
 * another.
 */
package com.valletro.fq.stub.entity.model;

import android.text.SpannableStringBuilder;

import com.valletro.fq.core.view.chat.ChatMessage;
import com.valletro.fq.stub.entity.socket.SmashBean;

import java.util.List;

public class RoomMsgBean extends ChatMessage {
    private boolean normal;
    private String url;
    private int start;
    /**
     * start and count are stored as given and are not checked against the length of list or
     * msgContent.
     */
    private int count;
    private List<SmashBean> list;
    /**
     * Styled message body, written through setMsg and read through getMsgContent.
     */
    private SpannableStringBuilder msgContent;
    private int textviewBgType;
    private String mBubble;
    private boolean isOnMp;
    private boolean isAttenRoom;
    /**
     * An int kept apart from the String bubble, reached through getBubbleBox and setBubbleBox.
     */
    private int mBubbleBox;
    private String userid;
    /**
     * A second styled text kept apart from msgContent; nothing in this class combines the two.
     */
    private SpannableStringBuilder userMsg;
    private int classify;
    private int type;// 0.文字 1.礼物喇叭 2.未关注房间 3.未上麦 4.进入房间
    private int msgType;
    private String redPacketId;
    private String roomId;
    private String endString;
    /**
     * Names for the values 0 to 4 listed in the comment on type, so comparisons against getType()
     * need not use raw numbers.
     */
    public static final int TYPE_CHAT_TEXT = 0;
    public static final int TYPE_GIFT_MSG = 1;
    public static final int TYPE_NOT_ATTENTION_ROOM_MSG = 2;
    public static final int TYPE_NOT_INVITE_WHEAT_ROOM_MSG = 3;
    public static final int TYPE_ENTER_ROOM_MSG = 4;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SpannableStringBuilder getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(SpannableStringBuilder userMsg) {
        this.userMsg = userMsg;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getBubble() {
        return mBubble;
    }

    public void setBubble(String mBubble) {
        this.mBubble = mBubble;
    }

    public boolean isOnMp() {
        return isOnMp;
    }

    public void setOnMp(boolean onMp) {
        isOnMp = onMp;
    }

    public boolean isAttenRoom() {
        return isAttenRoom;
    }

    public void setAttenRoom(boolean attenRoom) {
        isAttenRoom = attenRoom;
    }

    public int getBubbleBox() {
        return mBubbleBox;
    }

    public void setBubbleBox(int bubbleBox) {
        mBubbleBox = bubbleBox;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getTextviewBgType() {
        return textviewBgType;
    }

    public void setTextviewBgType(int textviewBgType) {
        this.textviewBgType = textviewBgType;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public SpannableStringBuilder getMsgContent() {
        return msgContent;
    }

    /**
     * The only setter for msgContent, despite its shorter name; getMsgContent returns what it
     * stores.
     */
    public void setMsg(SpannableStringBuilder msgContent) {
        this.msgContent = msgContent;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SmashBean> getList() {
        return list;
    }

    public void setList(List<SmashBean> list) {
        this.list = list;
    }

    public String getEndString() {
        return endString;
    }

    public void setEndString(String endString) {
        this.endString = endString;
    }

    /**
     * Prints only normal, msgContent, url, start, count and list; the user id, type, bubble and
     * room fields are left out, so log lines do not show them.
     */
    @Override
    public String toString() {
        return "RoomMsgBean{" +
                "normal=" + normal +
                ", msgContent=" + msgContent +
                ", url='" + url + '\'' +
                ", start=" + start +
                ", count=" + count +
                ", list=" + list +
                '}';
    }
}
