/*
 * Clock and duration helpers that build zero-padded time strings and read the current year and
 * time.
 */
package com.valletro.fq.stub.utils;

import java.util.Calendar;

public class TimeUtils {
    public static String formatMinutesSeconds(int seconds) {
        // Minutes are not wrapped into hours, so 3725 seconds gives "62:05".
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }


    public static int getCurrentYear() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR);
    }

    public static boolean isWithin(long startTime, long endTime) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both bounds are exclusive, and times are in epoch milliseconds.
        return startTime < currentTimeMillis && currentTimeMillis < endTime;
    }

    public static String formatDuration(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        int minutes = seconds / 60;
        if (minutes < 60) {
            seconds = seconds % 60;
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
        // Durations of an hour or more use hh:mm:ss. For 3725 seconds, hours is 1, minutes is 62 %
        // 60 = 2 and seconds is 3725 - 3600 - 120 = 5, giving "01:02:05". 100 hours or more is
        // capped at "99:59:59".
        int hours = minutes / 60;
        if (hours > 99) {
            return "99:59:59";
        }
        minutes = minutes % 60;
        seconds = seconds - hours * 3600 - minutes * 60;
        return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
    }

    public static String padTwoDigits(int value) {
        String result;
        // Only 0 to 9 are padded, and negatives and larger values are printed as they are.
        if (value >= 0 && value < 10) {
            StringBuilder builder = new StringBuilder();
            builder.append("0").append(Integer.toString(value));
            result = builder.toString();
        } else {
            result = value + "";
        }
        return result;
    }
}
