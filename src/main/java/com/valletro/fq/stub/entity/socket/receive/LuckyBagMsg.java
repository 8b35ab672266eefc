/*
 * Holds a lucky bag opening: the public msgId, and items as a single object, not a list. The
 * object has the user, name, image and count of what was won.
 */
package com.valletro.fq.stub.entity.socket.receive;

/**
 * A lucky bag was opened (a room php message).
 */
public class LuckyBagMsg {
    public int msgId;
    public ItemsBean items;

    public static class ItemsBean {
        private int userId;
        private String name;
        private String gainImage;
        private int gainCount;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getGainImage() {
            return gainImage;
        }

        public int getGainCount() {
            return gainCount;
        }
    }
}
