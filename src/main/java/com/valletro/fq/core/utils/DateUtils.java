/*
 * Parses dates with SimpleDateFormat and formats them for list and relative-time texts. It uses
 * the default locale and time zone. A new formatter is built on each call, so the methods can be
 * called from any thread. Times of 0 or less format as an empty string in the list and relative
 * methods.
 */
package com.valletro.fq.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and display texts. Unparsable input gives 0 millis.
 */
public class DateUtils {

    private static final String DEFAULT_DATE = "yyyy-MM-dd";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    /**
     * 86,400,000 ms; MINUTE and HOUR build up to it.
     */
    private static final long DAY = 24 * HOUR;

    public static long toMillis(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // parse reads only a leading match, so trailing text after a valid date is ignored.
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseDateMillis(String text, String pattern) {
        return toMillis(text, pattern);
    }

    /**
     * Parses a "yyyy-MM-dd" date, such as a birthday.
     */
    public static long parseDefaultDate(String text) {
        return toMillis(text, DEFAULT_DATE);
    }

    /**
     * Formats as "yyyy-MM-dd".
     */
    public static String formatDateMillis(long millis) {
        return reformatDate(millis, DEFAULT_DATE);
    }

    public static String reformatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Message-list time: today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", otherwise
     * "yyyy-MM-dd".
     */
    public static String formatTime(long millis) {
        // Unparsable input comes back from toMillis as 0, which shows as an empty string here.
        if (millis <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // Days are compared by calendar day, not by 24-hour spans; 23:50 yesterday is one day
            // back even at 00:10 today.
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return reformatDate(millis, "HH:mm");
            }
            if (days == 1) {
                return "昨天 " + reformatDate(millis, "HH:mm");
            }
            // A time later in the current year gives a negative count and also lands here.
            return reformatDate(millis, "MM-dd HH:mm");
        }
        return reformatDate(millis, DEFAULT_DATE);
    }

    /**
     * Relative time: "刚刚" under a minute, then minutes, hours and days ago; a week or more gives
     * the date.
     */
    public static String formatTimeAgo(long millis) {
        if (millis <= 0) {
            return "";
        }
        // A future time gives a negative diff and shows as just-now.
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division rounds down: 59 minutes gives 59, and 90 minutes reaches the hour
            // branch and gives 1.
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return reformatDate(millis, DEFAULT_DATE);
    }
}
