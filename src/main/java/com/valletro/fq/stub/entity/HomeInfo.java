/*
 * Serves only as a container for the nested room type; the outer class holds no fields of its own.
 */
package com.valletro.fq.stub.entity;

/**
 * Home rooms.
 */
public class HomeInfo {

    /**
     * One home room, every field a string: room_id stays text and must be parsed before any
     * numeric use, and the visitor count is kept as text in visitor_number_str.
     */
    public static class RoomBean {
        private String room_id;
        private String room_name;
        private String room_image;
        private String room_lock;  // "1": locked
        private String tag_image;
        private String tab_icon;
        private String visitor_number_str;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_image() {
            return room_image;
        }

        public String getRoom_lock() {
            return room_lock;
        }

        public String getTag_image() {
            return tag_image;
        }

        public String getTab_icon() {
            return tab_icon;
        }

        public String getVisitor_number_str() {
            return visitor_number_str;
        }
    }
}
