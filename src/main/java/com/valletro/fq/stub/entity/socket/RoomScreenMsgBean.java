/*
 * Models one on-screen room message: an int type code, a content object with text, animation and
 * face image strings, and the sending JoinUser.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * @ClassName: RoomScreenMsgBean
 */

public class RoomScreenMsgBean {

    /**
     * Type code as sent; nothing here checks it against content, so callers decide which content
     * fields apply.
     */
    private int messageType;
    private ContentBean content;
    private JoinUser sender;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public JoinUser getSender() {
        return sender;
    }

    public void setSender(JoinUser sender) {
        this.sender = sender;
    }

    public static class ContentBean {

        private String text;
        /**
         * animation and face_image are null when absent; face_image keeps its underscore because
         * that is the key read.
         */
        private String animation;
        private String face_image;

        public String getAnimation() {
            return animation;
        }

        public void setAnimation(String animation) {
            this.animation = animation;
        }

        public String getFace_image() {
            return face_image;
        }

        public void setFace_image(String face_image) {
            this.face_image = face_image;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }
}
