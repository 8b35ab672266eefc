/*
 * Makes one pass over the UTF-16 characters, gathering printable ASCII into a buffer and flushing
 * it whenever another character arrives. ASCII runs and single non-ASCII segments therefore come
 * out in text order.
 */
package com.valletro.fq.stub.utils;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Splits text into runs of plain ASCII (type 1) and single other characters (type 2, such as
 * Chinese), each of which carries an ASCII replacement ("u" and its hex code), so the text can go
 * where only ASCII is allowed, such as an HTTP header.
 */
public class SegmentParser {
    public static final int TYPE_ASCII = 1;
    public static final int TYPE_OTHER = 2;

    /**
     * parse keeps all of its state in locals, so this one shared instance serves every caller.
     */
    private static final SegmentParser instance = new SegmentParser();

    public static class Segment {
        /**
         * Either TYPE_ASCII or TYPE_OTHER.
         */
        public int type;
        public String text;
        /**
         * For ASCII runs this is the same as text.
         */
        public String replaceText;

        Segment(int type, String text, String replaceText) {
            this.type = type;
            this.text = text;
            this.replaceText = replaceText;
        }
    }

    public static SegmentParser getInstance() {
        return instance;
    }

    public ArrayList<Segment> parse(String input) {
        ArrayList<Segment> segments = new ArrayList<>();
        // Null or empty input yields an empty list.
        if (TextUtils.isEmpty(input)) {
            return segments;
        }
        StringBuilder ascii = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Only 0x20 to 0x7e counts as ASCII, so tab, newline and DEL become type 2 segments
            // like any other character.
            if (c >= 0x20 && c < 0x7f) {
                ascii.append(c);
            } else {
                if (ascii.length() > 0) {
                    segments.add(new Segment(TYPE_ASCII, ascii.toString(), ascii.toString()));
                    ascii.setLength(0);
                }
                // Each UTF-16 unit becomes its own segment, so a character outside the BMP gives
                // two segments. For example, "é" becomes "u00e9".
                segments.add(new Segment(TYPE_OTHER, String.valueOf(c), String.format("u%04x", (int) c)));
            }
        }
        // Flushes the run at the end of the text, so "abéc" yields the segments "ab", "é" and "c".
        if (ascii.length() > 0) {
            segments.add(new Segment(TYPE_ASCII, ascii.toString(), ascii.toString()));
        }
        return segments;
    }
}
