/*
 * Holds a finished game's result: a win type plus separate winner and loser lists. WinnerBean and
 * LoserBean have the same fields but are distinct types, so code handling both must treat each
 * separately or copy fields across.
 */
package com.valletro.fq.stub.entity.undercover;

import java.util.List;

public class UndercoverGameResultData {//游戏结束

    public int pluginId;
    public String roomId;
    public int msgId;
    public PlayResBean playRes;

    public static class PlayResBean {

        public int winType;
        public List<WinnerBean> winner;
        public List<LoserBean> loser;

        public static class WinnerBean {

            public int sid;
            public String uid;
            public boolean isAttention;
            public String head;
            public String uName;
            /**
             * attention holds boxed Integers, so an element may be null, and auto-unboxing a null
             * element throws NullPointerException.
             */
            public List<Integer> attention;
        }

        public static class LoserBean {

            public int sid;
            public String uid;
            public boolean isAttention;
            public String head;
            public String uName;
            public List<Integer> attention;
        }
    }
}
