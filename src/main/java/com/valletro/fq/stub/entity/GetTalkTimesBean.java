/*
 * Holds an isSend flag and a list of per-sender counters. ToUidBean pairs fromUserId with times
 * and can also build such a list from a JSON array string using Gson, outside the enclosing bean.
 */
package com.valletro.fq.stub.entity;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetTalkTimesBean {


    private int isSend;
    private List<ToUidBean> toUid;

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public List<ToUidBean> getToUid() {
        return toUid;
    }

    public void setToUid(List<ToUidBean> toUid) {
        this.toUid = toUid;
    }

    public static class ToUidBean implements Serializable {

        private int fromUserId;

        private int times;

        /**
         * The anonymous TypeToken subclass keeps the generic type ArrayList<ToUidBean>, so Gson
         * creates ToUidBean elements rather than plain maps. Null or empty input gives null, and
         * malformed JSON throws a JsonSyntaxException.
         */
        public static List<ToUidBean> arrayToUidBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ToUidBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public int getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(int fromUserId) {
            this.fromUserId = fromUserId;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
