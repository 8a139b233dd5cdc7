/*
 * Stateless helpers for time text and display size.
 */
package com.torvato.lib_base.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseUtils {

    /**
     * Formats a time given in seconds since the epoch, e.g. with "yyyy-MM-dd".
     */
    public static String formatTime(long seconds, String pattern) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe. Seconds
        // become milliseconds (e.g. 90 s becomes 90000 ms), formatted in the default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
