/*
 * Holds one emoticon group: the tab icon, its emoticons as nested entries, and a select flag. The
 * flag starts false and is the only field with a setter, so a caller that marks one group must
 * clear the flag on the others itself, because nothing here keeps a single selection.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * One emoticon group (tab) with its emoticons; select is local.
 */
public class EmojiBean {
    private String mold_icon;
    private List<EmoticonBean> emoticon_list;
    private boolean select;

    public String getMold_icon() {
        return mold_icon;
    }

    public List<EmoticonBean> getEmoticon_list() {
        return emoticon_list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * One emoticon; is_vip is an int flag and type is a string code, so each is compared in its
     * own way.
     */
    public static class EmoticonBean {
        private String face_id;
        private String face_name;
        private String face_image;
        private String animation;
        private String type;  // "2": a game emoticon
        private int is_vip;

        public String getFace_id() {
            return face_id;
        }

        public String getFace_name() {
            return face_name;
        }

        public String getFace_image() {
            return face_image;
        }

        public String getAnimation() {
            return animation;
        }

        public String getType() {
            return type;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }
}
