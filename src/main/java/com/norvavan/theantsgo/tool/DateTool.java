/*
 * Formats dates as text, building a new SimpleDateFormat on every call so that no formatter
 * instance is shared between calls.
 */
package com.norvavan.theantsgo.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTool {

    /**
     * For example 2020-06-23.
     */
    public static String dateFormat(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Unix seconds to local time text, for example 2020-06-23 14:05:09.
     */
    public static String timestampToStrTime(String seconds) {
        // Seconds are scaled to milliseconds in the device's default time zone, so "1592892309"
        // becomes 1592892309000. Text that is not a number throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
