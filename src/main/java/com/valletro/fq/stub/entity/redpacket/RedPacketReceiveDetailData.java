/*
 * Describes who received a red packet: count and getNum as two ints, and a list with each
 * receiver's nickname, avatar and coins received.
 */
package com.valletro.fq.stub.entity.redpacket;

import java.util.List;

/**
 * Who got a red packet.
 */
public class RedPacketReceiveDetailData {
    private int count;
    private int getNum;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public int getGetNum() {
        return getNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        private String avatar;
        private int get_coin;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGet_coin() {
            return get_coin;
        }
    }
}
