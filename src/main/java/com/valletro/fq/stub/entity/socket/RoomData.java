/*
 * Models a room snapshot whose field names double as Gson JSON keys; @SerializedName on
 * MicroInfosBean.actionUrl marks the one key that differs. Top-level fields carry the viewer's own
 * state in the room, such as identity, balance and hammer counts. Nested types carry room settings
 * (RoomDataBean), mic seats (MicroInfosBean), the mic queue (MicroOrder), game entries, red-packet
 * activities and the ad box. Most accessors pass their field through unchanged. The exceptions are
 * the two heartbeat getters, which replace unset values with defaults, and
 * getVisitorNum/setVisitorNum, which are the only way to reach heatValue.
 */
package com.valletro.fq.stub.entity.socket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomData {

    private int MsgId;
    private int userIdentity;
    /**
     * The key read is the field name isDisableMsg, while the accessors are isDisableMsg() and
     * setDisableMsg(); renaming the field to fit the accessors would change that key.
     */
    private boolean isDisableMsg;
    private String modeName;
    /**
     * Public with no accessors, so it is read and written directly; a missing key leaves it null.
     */
    public String roombg;
    /**
     * Kept as text exactly as sent, so any arithmetic on the balance needs parsing first.
     */
    private String balance;//余额
    private String roomOwnerHeadUrl; // 房主头像
    private String roomOwnerNickName; // 房主名字
    /**
     * Both hammer counts are plain ints with no bounds applied; a payload without the key leaves
     * 0, which cannot be told apart from owning none.
     */
    private int hammers; // 我拥有的砸蛋锤子数
    private int coloredHammers; //(彩蛋)我拥有的砸蛋锤子数
    /**
     * False when the key is absent, which reads the same as an explicit false.
     */
    private boolean canBreakEgg; // 当前流程，是否可以砸蛋?
    private String tips; //打开砸蛋界面的提示文字
    /**
     * Reached only through getVisitorNum()/setVisitorNum(); no accessor carries the heatValue
     * name, yet toString labels it heatValue.
     */
    private String heatValue;// 热度值标记
    /**
     * Has no accessor; within this class only toString reads it.
     */
    private int count;// 排名标记
    /**
     * Public int read directly; 0 when the key is missing.
     */
    public int isAttentionRoom;

    /**
     * Stays null if the payload has no roomData object, so check getRoomData() before reading room
     * name, lock or music values.
     */
    private RoomDataBean roomData;

    /**
     * Like every list field here, null rather than empty when its key is absent, because no
     * initializer is given and Gson assigns nothing to missing keys.
     */
    private List<ActivityEntity> activity;
    private List<TypesBean> types;
    private List<TameListBean> gameList;

    /**
     * Queue entries, each with its own Number; separate from microInfos, which holds the seats
     * themselves.
     */
    private List<MicroOrder> microOrders;// 排麦数据
    private List<MicroInfosBean> microInfos;
    /**
     * Plain strings with no structure; RoomRanks carries a List<String> under the capitalized key
     * Ranks.
     */
    private List<String> ranks;// 房间内排行榜

    private int heartbeatInterval;//后台返回给心跳频率时间间隔 单位s
    /**
     * Read it only through getHeartbeatTimeOutCount(), because the raw field is 0 when the key is
     * omitted.
     */
    private int heartbeatTimeOutCount;


    /**
     * Values below 1 fall back to 6. A payload without heartbeatInterval deserializes to 0 and
     * yields 6, a negative value such as -2 also yields 6, and 10 stays 10, so callers never
     * receive a zero or negative period.
     */
    public int getHeartbeatInterval() {
        return heartbeatInterval < 1 ? 6 : heartbeatInterval;
    }

    public void setHeartbeatInterval(int heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    /**
     * Same guard as the interval: anything below 1, including the 0 left by a missing key, becomes
     * 3, while 5 is returned as 5.
     */
    public int getHeartbeatTimeOutCount() {
        return heartbeatTimeOutCount < 1 ? 3 : heartbeatTimeOutCount;
    }

    public void setHeartbeatTimeOutCount(int heartbeatTimeOutCount) {
        this.heartbeatTimeOutCount = heartbeatTimeOutCount;
    }

    public List<TameListBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<TameListBean> gameList) {
        this.gameList = gameList;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public void setActivity(List<ActivityEntity> activity) {
        this.activity = activity;
    }

    public List<ActivityEntity> getActivity() {
        return activity;
    }

    public int getRoomClose() {
        return roomClose;
    }

    public void setRoomClose(int roomClose) {
        this.roomClose = roomClose;
    }

    /**
     * Top-level close flag, distinct from RoomDataBean.roomClose; the two come from different
     * levels of the payload, and this class does not keep them in step.
     */
    private int roomClose;// 是否关闭了房间 1 是 

    /**
     * Null when the payload has no box object.
     */
    private BoxBean box;// 广告语属性

    public BoxBean getBox() {
        return box;
    }

    public void setBox(BoxBean box) {
        this.box = box;
    }

    /**
     * Room-level type; MicroInfosBean has its own roomType field, which has no accessors.
     */
    private int roomType;// 房间类型标识

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public boolean isDisableMsg() {
        return isDisableMsg;
    }

    public void setDisableMsg(boolean disableMsg) {
        isDisableMsg = disableMsg;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRoomOwnerHeadUrl() {
        return roomOwnerHeadUrl;
    }

    public void setRoomOwnerHeadUrl(String roomOwnerHeadUrl) {
        this.roomOwnerHeadUrl = roomOwnerHeadUrl;
    }

    public String getRoomOwnerNickName() {
        return roomOwnerNickName;
    }

    public void setRoomOwnerNickName(String roomOwnerNickName) {
        this.roomOwnerNickName = roomOwnerNickName;
    }

    public int getHammers() {
        return hammers;
    }

    public void setHammers(int hammers) {
        this.hammers = hammers;
    }

    public int getColoredHammers() {
        return coloredHammers;
    }

    public void setColoredHammers(int coloredHammers) {
        this.coloredHammers = coloredHammers;
    }

    public boolean isCanBreakEgg() {
        return canBreakEgg;
    }

    public void setCanBreakEgg(boolean canBreakEgg) {
        this.canBreakEgg = canBreakEgg;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Reads heatValue; there is no visitorNum field in this class. RoomPhpRoomInfo keeps its own,
     * separate VisitorNum.
     */
    public String getVisitorNum() {
        return heatValue;
    }

    public void setVisitorNum(String visitorNum) {
        this.heatValue = visitorNum;
    }

    public RoomDataBean getRoomData() {
        return roomData;
    }

    public void setRoomData(RoomDataBean roomData) {
        this.roomData = roomData;
    }

    public List<MicroOrder> getMicroOrders() {
        return microOrders;
    }

    public void setMicroOrders(List<MicroOrder> microOrders) {
        this.microOrders = microOrders;
    }

    public List<MicroInfosBean> getMicroInfos() {
        return microInfos;
    }

    public void setMicroInfos(List<MicroInfosBean> microInfos) {
        this.microInfos = microInfos;
    }

    public List<String> getRanks() {
        return ranks;
    }

    public void setRanks(List<String> ranks) {
        this.ranks = ranks;
    }

    /**
     * Prints fifteen top-level fields, roombg included. roomType, roomClose, the heartbeat
     * settings, box, roomData and every list are left out, so the output is not a full dump of the
     * room state.
     */
    @Override
    public String toString() {
        return "RoomData{" +
                "MsgId=" + MsgId +
                ", userIdentity=" + userIdentity +
                ", isDisableMsg=" + isDisableMsg +
                ", modeName='" + modeName + '\'' +
                ", balance='" + balance + '\'' +
                ", roomOwnerHeadUrl='" + roomOwnerHeadUrl + '\'' +
                ", roomOwnerNickName='" + roomOwnerNickName + '\'' +
                ", hammers=" + hammers +
                ", coloredHammers=" + coloredHammers +
                ", canBreakEgg=" + canBreakEgg +
                ", tips='" + tips + '\'' +
                ", heatValue=" + heatValue +
                ", count=" + count +
                ", isAttentionRoom=" + isAttentionRoom +
                ", roombg='" + roombg + '\'' +
                '}';
    }

    /**
     * Non-static inner class: each instance belongs to an enclosing RoomData, and outside code
     * must create one as roomData.new ActivityEntity(). The same holds for RedPacketEntity inside
     * it.
     */
    public  class ActivityEntity{

        private RedPacketEntity redPacket ;
        public void setRedPacket(RedPacketEntity redPacket) {
            this.redPacket = redPacket;
        }
        public  RedPacketEntity getRedPacket(){
            return redPacket ;
        }
        /**
         * Values are stored as received; nothing here checks that curValue stays within maxValue.
         * activity_image keeps its underscore because that is the key read.
         */
        public class RedPacketEntity{
            private String activity_image;
            private int curValue;
            private int maxValue;
            private  int activityId;

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public String getActivity_image() {
                return activity_image;
            }

            public void setActivity_image(String activity_image) {
                this.activity_image = activity_image;
            }

            public int getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(int maxValue) {
                this.maxValue = maxValue;
            }

            public int getCurValue() {
                return curValue;
            }

            public void setCurValue(int curValue) {
                this.curValue = curValue;
            }
        }
    }

    /**
     * Static, so it can be built without a RoomData. is_use is an int as sent, not a boolean, so
     * compare it with a number; the sample shows 1.
     */
    public static class TypesBean {
        /**
         * type_id : 1
         * type_name : 口令雷石
         * is_use : 1
         */

        private int type_id;
        private String type_name;
        private int is_use;

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }
    }

    /**
     * Same five keys as TameListBean but with private fields and getters. The two types cannot
     * stand in for each other, even though one payload entry fits either.
     */
    public static class BoxBean {
        private String type;
        private String image;
        private String name;
        private String url;
        private String show_type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShow_type() {
            return show_type;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }
    }

    /**
     * Public fields with no accessors. All five values are Strings, so numeric codes such as the
     * sample's type 1 and show_type 2 are held as text.
     */
    public static class TameListBean {
        /**
         * type : 1
         * name : 明日之爵
         * url : /gap/mrzj
         * show_type : 2
         */

        public String type;
        public String name;
        public String image;
        public String url;
        public String show_type;
    }

    /**
     * Room settings nested under roomData. The music fields keep their capitalized names as keys.
     * isWheat is reached through isInviteWheat()/setInviteWheat(), which return and take an int,
     * not a boolean.
     */
    public static class RoomDataBean {
        /**
         * id : 22
         * prettyId : 22
         * ownerUserId : 4799
         * roomName : 快好11
         * roomDesc : 11
         * roomLock : false
         * lockState : 0
         * roomMode : 0
         * roomPassWord :
         */
        /**
         "MusicId ":1,  歌曲ID
         "MusicPlayerId ":" 唱歌人ID",
         "MusicVolume ":100,
         "MusicStatus":1
         "isWheat": 0     是否开启邀麦 1==true 0==false
         "roomDisableMsg": true true 不允许发言可私聊,非customMsg
         */
        private int MusicId;
        /**
         * A String, while the other three music values are ints; RoomMusicBean holds a similar set
         * under lowercase keys.
         */
        private String MusicPlayerId;
        private int MusicVolume;
        private int MusicStatus;
        /**
         * Separate from the top-level RoomData.roomClose.
         */
        private int roomClose;// 房间的关闭状态 1 关闭
        private int guildId;// 公会id 0 为无

        private String roomImage;// 封面url
        private String id;
        /**
         * The key read is isWheat, but the accessors are named isInviteWheat/setInviteWheat and
         * carry the raw int, so test it with a comparison rather than as a boolean.
         */
        private int isWheat;
        private String prettyId;
        private String ownerUserId;
        private String roomName;
        private String roomDesc;
        private String roomWelcomes;
        /**
         * roomLock is a boolean and lockState an int; neither is derived from the other here, so
         * changing one does not update the other.
         */
        private boolean roomLock;
        private int lockState;
        private int roomMode;
        /**
         * Kept as a plain String. The sample shows it may arrive empty, so code comparing it must
         * handle both the empty value and null.
         */
        private String roomPassWord;
        private boolean roomDisableMsg;// 是否允许发言,

        public int getRoomClose() {
            return roomClose;
        }

        public void setRoomClose(int roomClose) {
            this.roomClose = roomClose;
        }

        public int getGuildId() {
            return guildId;
        }

        public void setGuildId(int guildId) {
            this.guildId = guildId;
        }

        public int getMusicId() {
            return MusicId;
        }

        public void setMusicId(int musicId) {
            MusicId = musicId;
        }

        public String getMusicPlayerId() {
            return MusicPlayerId;
        }

        public void setMusicPlayerId(String musicPlayerId) {
            MusicPlayerId = musicPlayerId;
        }

        public int getMusicVolume() {
            return MusicVolume;
        }

        public void setMusicVolume(int musicVolume) {
            MusicVolume = musicVolume;
        }

        public int getMusicStatus() {
            return MusicStatus;
        }

        public void setMusicStatus(int musicStatus) {
            MusicStatus = musicStatus;
        }

        public int isInviteWheat() {
            return isWheat;
        }

        public void setInviteWheat(int inviteWheat) {
            isWheat = inviteWheat;
        }

        public boolean isRoomDisableMsg() {
            return roomDisableMsg;
        }

        public void setRoomDisableMsg(boolean roomDisableMsg) {
            this.roomDisableMsg = roomDisableMsg;
        }

        public String getRoomImage() {
            return roomImage;
        }

        public void setRoomImage(String roomImage) {
            this.roomImage = roomImage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrettyId() {
            return prettyId;
        }

        public void setPrettyId(String prettyId) {
            this.prettyId = prettyId;
        }

        public String getOwnerUserId() {
            return ownerUserId;
        }

        public void setOwnerUserId(String ownerUserId) {
            this.ownerUserId = ownerUserId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomDesc() {
            return roomDesc;
        }

        public void setRoomDesc(String roomDesc) {
            this.roomDesc = roomDesc;
        }

        public String getRoomWelcomes() {
            return roomWelcomes;
        }

        public void setRoomWelcomes(String roomWelcomes) {
            this.roomWelcomes = roomWelcomes;
        }

        public boolean isRoomLock() {
            return roomLock;
        }

        public void setRoomLock(boolean roomLock) {
            this.roomLock = roomLock;
        }

        public int getLockState() {
            return lockState;
        }

        public void setLockState(int lockState) {
            this.lockState = lockState;
        }

        public int getRoomMode() {
            return roomMode;
        }

        public void setRoomMode(int roomMode) {
            this.roomMode = roomMode;
        }

        public String getRoomPassWord() {
            return roomPassWord;
        }

        public void setRoomPassWord(String roomPassWord) {
            this.roomPassWord = roomPassWord;
            this.roomPassWord = roomPassWord;
        }
    }

    /**
     * One mic seat. It combines the seat values shown in the sample (seat number, lock, user,
     * countdown) with display and game flags such as sendGiftBgSel, voicePrint, isWeakNetwork,
     * gameStart and voteState.
     */
    public static class MicroInfosBean {
        /**
         * user : {"UserId":"4160","NickName":"","Age":24,"Gender":1,"UserRole":1,"EMChatId":"","LeftMicroId":22,"RightMicroId":22,"Header":"","Level":{"UserId":0,"LevelValue":0},"EmoticonAnimationUrl":"","CarUrl":"","HeadWearUrl":"","CleanScreen":0}
         * MicroId : 1
         * Number : 2
         * IsLocked : false
         * OwnerId : 2
         * IsDisabled :true
         * Daojishi_shijiandian : 1545971670
         * Daojishi_shichang : 60
         */
        private boolean sendGiftBgSel;// true 是点击麦位时为true, 收一次红包为false
        /**
         * Starts true: Gson builds this static class through its implicit no-arg constructor, so
         * the initializer runs and a payload without isAlive leaves the seat alive. canVote
         * likewise starts false.
         */
        private boolean isAlive = true;
        private boolean canVote = false;
        private boolean ownerGenuine;// true 为本人， false 为其他人，用于增加区分度
        private DrawGuess mDrawGuess;// 你画我猜的作画人
        private int voicePrint;//音量大小变化的状态 从0 到100 开始为0
        private boolean isWeakNetwork;//是否网络状况不好，默认为false
        private boolean gameStart;//是否游戏开始
        private boolean voteState;// 是否满足投票倒计时
        /**
         * No accessors; distinct from RoomData.roomType.
         */
        private int roomType;

        /**
         * AttentionList :
         * RoomId : 92
         * GameId :
         * Round :
         * OwnerId : 4111
         * ChatType : 1
         * Number : 9
         * MicId : 1
         */

        private boolean attention;

        /**
         * anrSid : 6
         * SpeakTime : 5
         * player : {"sId":"1","uId":4612,"role":0,"alive":1}
         */

        private String roomId;
        /**
         * roomId, gameId, round and ownerId are Strings, even though the samples show numbers such
         * as 92 and 4111; empty sample values like GameId fit only as text.
         */
        private String gameId;
        private String round;
        private String ownerId;
        private int anrSid;
        private int speakTime;
        /**
         * Nested game data; its alive is an int, unlike the boolean isAlive on the seat.
         */
        private PlayerBean player;
        /**
         * micid : 26
         * touserid : 25
         */
        @SerializedName("EmoticonAnimationUrl")
        private String actionUrl;
        private String umoticonAnimationUrl;//笑脸表情

        /**
         * Reached through getMicid()/setMicid(), with a lowercase i, unlike the field name.
         */
        private int micId;
        private String touserid;
        /**
         * Type : 2
         */

        private int Type;
        /**
         * MicId : 3
         * IsLocked : true
         */

        private int Number;
        /**
         * Accessors are isIsLocked()/setIsLocked() and isIsDisabled()/setIsDisabled(); both flags
         * are false when absent.
         */
        private boolean isLocked;
        private boolean isDisabled;
        /**
         * Daojishi_shijiandian : 2018-07-02 17:30:10
         * Daojishi_shichang : 15
         */

        private String countdownTime;
        /**
         * countdownTime and countdownDuration are reached only through getDaojishiShijiandian()
         * and getDaojishiShichang(). The start point is a String, so it can hold both sample forms
         * above, a number and a formatted date, and callers must parse it themselves.
         */
        private int countdownDuration;
        /**
         * XinDongZhi : 50
         */

        private long xinDongZhi;

        /**
         * Null whenever the payload omits user; nothing in this class creates one.
         */
        private WsUser user;

        /**
         * Neither has a sample. Their setters take parameters named Animation and Result, but the
         * keys read come from the field names animUrl and resultUrl.
         */
        private String animUrl;
        private String resultUrl;

        public boolean isSendGiftBgSel() {
            return sendGiftBgSel;
        }

        public void setSendGiftBgSel(boolean sendGiftBgSel) {
            this.sendGiftBgSel = sendGiftBgSel;
        }

        public boolean isOwnerGenuine() {
            return ownerGenuine;
        }

        public void setOwnerGenuine(boolean ownerGenuine) {
            this.ownerGenuine = ownerGenuine;
        }

        public int getVoicePrint() {
            return voicePrint;
        }

        public void setVoicePrint(int voicePrint) {
            this.voicePrint = voicePrint;
        }

        public DrawGuess getDrawGuess() {
            return mDrawGuess;
        }

        public void setDrawGuess(DrawGuess mDrawGuess) {
            this.mDrawGuess = mDrawGuess;
        }

        public boolean isWeakNetwork() {
            return isWeakNetwork;
        }

        public void setWeakNetwork(boolean weakNetwork) {
            isWeakNetwork = weakNetwork;
        }

        public boolean isGameStart() {
            return gameStart;
        }

        public void setGameStart(boolean gameStart) {
            this.gameStart = gameStart;
        }

        public boolean isAlive() {
            return isAlive;
        }

        public void setAlive(boolean alive) {
            isAlive = alive;
        }

        public boolean isVoteState() {
            return voteState;
        }

        public void setVoteState(boolean voteState) {
            this.voteState = voteState;
        }

        public boolean isAttention() {
            return attention;
        }

        public void setAttention(boolean attention) {
            this.attention = attention;
        }

        public boolean isCanVote() {
            return canVote;
        }

        public void setCanVote(boolean canVote) {
            this.canVote = canVote;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getRound() {
            return round;
        }

        public void setRound(String round) {
            this.round = round;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public int getAnrSid() {
            return anrSid;
        }

        public void setAnrSid(int anrSid) {
            this.anrSid = anrSid;
        }

        public int getSpeakTime() {
            return speakTime;
        }

        public void setSpeakTime(int speakTime) {
            this.speakTime = speakTime;
        }

        public PlayerBean getPlayer() {
            return player;
        }

        public void setPlayer(PlayerBean player) {
            this.player = player;
        }

        public String getUmoticonAnimationUrl() {
            return umoticonAnimationUrl;
        }

        public void setUmoticonAnimationUrl(String umoticonAnimationUrl) {
            this.umoticonAnimationUrl = umoticonAnimationUrl;
        }

        public int getMicid() {
            return micId;
        }

        public void setMicid(int micid) {
            this.micId = micid;
        }

        public String getTouserid() {
            return touserid;
        }

        public void setTouserid(String touserid) {
            this.touserid = touserid;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public boolean isIsLocked() {
            return isLocked;
        }

        public void setIsLocked(boolean IsLocked) {
            this.isLocked = IsLocked;
        }

        public boolean isIsDisabled() {
            return isDisabled;
        }

        public void setIsDisabled(boolean IsDisabled) {
            this.isDisabled = IsDisabled;
        }

        public String getDaojishiShijiandian() {
            return countdownTime;
        }

        public void setDaojishiShijiandian(String Daojishi_shijiandian) {
            this.countdownTime = Daojishi_shijiandian;
        }

        public int getDaojishiShichang() {
            return countdownDuration;
        }

        public void setDaojishiShichang(int Daojishi_shichang) {
            this.countdownDuration = Daojishi_shichang;
        }

        /**
         * A long, not an int like the other counters on the seat.
         */
        public long getXinDongZhi() {
            return xinDongZhi;
        }

        public void setXinDongZhi(long XinDongZhi) {
            this.xinDongZhi = XinDongZhi;
        }

        public WsUser getUser() {
            return user;
        }

        public void setUser(WsUser user) {
            this.user = user;
        }

        public String getAnimUrl() {
            return animUrl;
        }

        public void setAnimUrl(String Animation) {
            this.animUrl = Animation;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String Action) {
            this.actionUrl = Action;
        }

        public String getResultUrl() {
            return resultUrl;
        }

        public void setResultUrl(String Result) {
            this.resultUrl = Result;
        }

        /**
         * The accessors are getsId()/getuId(), with a lowercase letter after get; there is no
         * getSId().
         */
        public static class PlayerBean {
            /**
             * sId : 1
             * uId : 4612
             * role : 0
             * alive : 1
             */

            private int sId;
            private int uId;
            private int role;
            private int alive;
            /**
             * Not in the sample; null unless the payload includes it.
             */
            private String word;

            public int getsId() {
                return sId;
            }

            public void setsId(int sId) {
                this.sId = sId;
            }

            public int getuId() {
                return uId;
            }

            public void setuId(int uId) {
                this.uId = uId;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public int getAlive() {
                return alive;
            }

            public void setAlive(int alive) {
                this.alive = alive;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }

    /**
     * Holds music id, player, volume and status under lowercase keys. It is a separate type from
     * RoomDataBean's capitalized Music fields, so values must be copied between them by hand.
     */
    public static class RoomMusicBean {
        /**
         * musicId : 260
         * playUserId : 488
         * volume : 100
         * status : 1
         */

        private int musicId;
        private String playUserId;
        private int volume;
        private int status;

        public int getMusicId() {
            return musicId;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public String getPlayUserId() {
            return playUserId;
        }

        public void setPlayUserId(String playUserId) {
            this.playUserId = playUserId;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * The capitalized fields mean the keys read are User, Sex, Level and Number, matching the
     * sample; User is a nested WsUser.
     */
    public static class MicroOrder {
        /**
         * Sex : 1
         * Level : 3
         * Number : 1
         */

        private WsUser User;
        private int Sex;
        private int Level;
        /**
         * Stored as received; nothing here orders microOrders by this value.
         */
        private int Number;

        public WsUser getUser() {
            return User;
        }

        public void setUser(WsUser User) {
            this.User = User;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }
    }
}
