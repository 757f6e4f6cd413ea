package com.fenmevik.component.commonsdk.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    /** A time in seconds since the epoch as a dotted date, such as 2026.12.12. */
    public static String formatDateDot(long seconds) {
        // Seconds are turned into milliseconds and formatted in the device's time zone.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
