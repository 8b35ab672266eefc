package com.valletro.fq.stub.entity.socket;

/**
 * 贵族电台消息
 */

public class DukeRadioMsg {

    /**
     * showType : 1
     * dukeSvga : /aaassddd
     * user : {"dukeId":1,"prettyId":1,"nickName":"张1","userId":20181,"userLevel":1,"isVip":1}
     */

    public int showType;
    public String dukeSvga;
    /**
     * Holds the user object that is nested in the payload.
     */
    public UserBean user;

    /**
     * Sender fields of the radio message, shaped as in the sample payload above.
     */
    public static class UserBean {
        /**
         * dukeId : 1
         * prettyId : 1
         * nickName : 张1
         * userId : 20181
         * userLevel : 1
         * isVip : 1
         */

        public int dukeId;
        public int prettyId;
        public String nickName;
        public int userId;
        public int userLevel;
        public int isVip;
    }
}
