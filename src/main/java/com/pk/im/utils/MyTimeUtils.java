package com.pk.im.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyTimeUtils {

    /**
     * The current time in the given pattern, for example "yyyyMMddHHmmss" gives "20240101120000".
     */
    public static String getTimeString(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     * Time label of a message. seconds is the message time in seconds; a time of today shows only
     * "HH:mm", an earlier one "yyyy-MM-dd HH:mm".
     */
    public static String getTimeFormatText(long seconds) {
        Date date = new Date(seconds * 1000);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("HH:mm").format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
