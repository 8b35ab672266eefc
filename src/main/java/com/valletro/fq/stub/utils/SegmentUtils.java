/*
 * Rebuilds plain text from the segments that SegmentParser produces. Segments of type 2 contribute
 * their replacement text, and all other segments contribute their own text.
 */
package com.valletro.fq.stub.utils;

import android.text.TextUtils;

import java.util.ArrayList;

public class SegmentUtils {
    /**
     * 把解析出的片段拼接成正常文本字符串，类型为2的片段使用替换文本
     */
    public static String joinSegments(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        ArrayList<SegmentParser.Segment> segments = SegmentParser.getInstance().parse(text);
        // When parsing yields no segments, the original text is returned unchanged.
        if (!CollectionUtils.isNullOrEmpty(segments)) {
            StringBuilder textSb = new StringBuilder();
            for (SegmentParser.Segment segment : segments) {
                if (2 == segment.type) {
                    textSb.append(segment.replaceText);
                } else {
                    textSb.append(segment.text);
                }
            }
            return textSb.toString();
        }
        return text;
    }
}
