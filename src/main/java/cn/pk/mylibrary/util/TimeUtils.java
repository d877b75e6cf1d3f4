/*
 * Formats and parses date strings with SimpleDateFormat, turns a past timestamp into a short
 * relative label, and checks whether the current time falls inside a punch window. The parsing
 * helpers fall back differently on bad input: some return an empty string, null or 0, while
 * getStringToDate and its siblings fall back to the current time. timeIsInRange builds its window
 * from the date of the last punch plus the time parts of the start and end. It then compares them
 * in milliseconds through getnexttime, getDayDiffer1 and getStringToDate. Each call creates its
 * own SimpleDateFormat in the default time zone, so no formatter is shared between calls.
 */
package cn.pk.mylibrary.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Units are in milliseconds. month is fixed at 31 days and year at 12 such months, which is
     * 372 days, so the thresholds in formatFriendly are approximate.
     */
    private final static long minute = 60 * 1000;// 1分钟
    private final static long hour = 60 * minute;// 1小时
    private final static long day = 24 * hour;// 1天
    private final static long month = 31 * day;// 月
    private final static long year = 12 * month;// 年
    /**
     * 转换时间格式
     */
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取当前日期的时间,格式yyyy-MM-dd
     *
     * @return
     */
    public static String getnowtime() {

        // Uses the default time zone and locale of the device.
        Date now = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//可以方便地修改日期格式

        String date = dateFormat.format(now);

        return date;
    }

    public static String getnowHHmm() {

        Date now = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");//可以方便地修改日期格式

        String date = dateFormat.format(now);

        return date;
    }
    /**
     * Parses the leading yyyy-MM-dd part of time and returns the following day, with Calendar
     * rolling over month and year ends. Any failure returns an empty string. Trailing text such as
     * a time part is ignored by parse, which is why timeIsInRange can pass a full timestamp.
     */
    public static String getnexttime(String time) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//小写的mm表示的是分钟
            Calendar minday = Calendar.getInstance();
            Date date1 = dateFormat.parse(time);
            minday.setTime(date1);
            minday.add(Calendar.DAY_OF_MONTH, 1);
            String aa = dateFormat.format(minday.getTime());
            return aa;
        } catch (Exception e) {
            return "";
        }

    }
    /**
     * 获取当前日期的时间,格式yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getnowtimeHHmmss() {

        Date now = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式

        String date = dateFormat.format(now);

        return date;
    }

    /**
     * 将日期字符串转换成相对当前时间的友好描述
     *
     * @param date 字符串日期
     * @return
     */
    public static String formatFriendly(String date) {
        // An unparseable string makes this method return null instead of a label.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = df.parse(date);
        } catch (ParseException e) {
        }
        if (dt == null) {
            return null;
        }
        // A timestamp in the future gives a negative diff, which matches none of the thresholds
        // and falls through to "刚刚".
        long diff = new Date().getTime() - dt.getTime();

        // Checks go from the largest unit down and the first match wins. For example, 2 days 5
        // hours ago gives tmp 2 and "2天", and 5 days ago gives the MM-dd date. 90 minutes ago
        // gives "1个小时" because the division truncates. The comparisons are strict, so exactly 60
        // seconds ago is still "刚刚".
        if (diff > year) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dt);
        }
        if (diff > month) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(dt);
        }
        if (diff > day) {
            long tmp = diff / day;
            if (tmp > 3) {
                return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(dt);
            }
            return tmp + "天";
        }
        if (diff > hour) {
            return (diff / hour) + "个小时";
        }
        if (diff > minute) {
            return (diff / minute) + "分钟";
        }
        return "刚刚";
    }

    /**
     * 获得指定日期的星期几1
     *
     * @param strDate
     * @return
     */
    public static int getDayofWeek(String strDate) {
        Date date = null;
        Calendar calendar = Calendar.getInstance();

        // strDate must be non-null, since equals is called on it. An unparseable string also
        // leaves the calendar at the current time, after the stack trace is printed.
        if (strDate.equals("")) {  //当strDate为空字符的时候，则默认获取当前时间的星期几
            calendar.setTime(new Date(System.currentTimeMillis()));   //获取当前时间
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                date = simpleDateFormat.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                calendar.setTime(new Date(date.getTime()));
            }
        }
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday; Week maps these numbers
        // to its labels.
        int i = calendar.get(Calendar.DAY_OF_WEEK);

        return i;
    }

    /**
     * 获得指定日期的星期几2
     *
     * @param date
     * @return
     */
    public static String Week(String date) {
        String week = "";

        // Calendar.DAY_OF_WEEK is always 1 to 7, so one case always matches and the empty default
        // is never returned.
        switch (getDayofWeek(date)) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
        }

        return week;
    }

    /**
     * @param timesamp :  "yyyy-MM-dd HH:mm:ss"
     * @return 毫秒
     */
    public static long getStringToDate(String timesamp) {

        DateFormat formatter = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        // date starts as the current time, so a parse failure returns the current time in
        // milliseconds instead of signalling an error.
        Date date = new Date();
        try {
            date = formatter.parse(timesamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 格式化为 "yyyy-MM-dd"
     *
     * @param timesamp :
     * @return String
     */
    public static String getStringToDate1(String timesamp) {
        // The parse-then-format round trip keeps only the date part and drops any trailing time
        // text. A string that fails to parse yields today's date.
        if (TextUtils.isEmpty(timesamp)) {
            return "";
        }
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = formatter.parse(timesamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format((date.getTime()));
    }

    /**
     * 格式化为 "yyyy-MM-dd HH:mm"
     *
     * @param timesamp :
     * @return
     */
    public static String getStringToDate2(String timesamp) {
        if (TextUtils.isEmpty(timesamp)) {
            return "";
        }
        // Seconds or any other text after the minutes are dropped, and an unparseable string
        // yields the current time truncated to the minute.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        try {
            date = formatter.parse(timesamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format((date.getTime()));
    }

    /**
     * 格式化为 "yyyy-MM-dd"
     *
     * @param timesamp :
     * @return String
     */
    public static String getStringToDate3(String timesamp) {
        if (TextUtils.isEmpty(timesamp)) {
            return "";
        }
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = formatter.parse(timesamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format((date.getTime()));
    }

    /**
     * 得到二个日期间的间隔天数
     */
    public static int getDayDiffer(String endTime, String starttime) {
        // Returns the absolute number of whole days, truncated, so the argument order does not
        // matter; two times 36 hours apart give 1. Any parse failure, including a missing seconds
        // field, returns 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date endDate = format.parse(endTime);//结束时间
            Date starDate = format.parse(starttime);//开始时间
            Long timeDiff = 0l;
            //得到后是以毫秒为单位，f是将其化为常见的整数天数
            if (endDate.getTime() > starDate.getTime()) {
                timeDiff = (endDate.getTime() - starDate.getTime()) / (24 * 60 * 60 * 1000);
            } else {
                timeDiff = (starDate.getTime() - endDate.getTime()) / (24 * 60 * 60 * 1000);
            }
            Double f = Double.valueOf(timeDiff);

            return f.intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 得到二个日期间的间隔天数
     */
    public static int getDayDiffer1(String endTime, String starttime) {
        // Only the date part is parsed, so times of day are ignored and the result counts steps
        // between calendar dates. A full timestamp is accepted because parse ignores the trailing
        // text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date endDate = format.parse(endTime);//结束时间
            Date starDate = format.parse(starttime);//开始时间
            Long timeDiff = 0l;
            //得到后是以毫秒为单位，f是将其化为常见的整数天数
            if (endDate.getTime() > starDate.getTime()) {
                timeDiff = (endDate.getTime() - starDate.getTime()) / (24 * 60 * 60 * 1000);
            } else {
                timeDiff = (starDate.getTime() - endDate.getTime()) / (24 * 60 * 60 * 1000);
            }
            Double f = Double.valueOf(timeDiff);

            return f.intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * @param startAt       开始时间
     * @param endAt         结束时间
     * @param beginNextDay 开始时间是否是第二天
     * @param endNextDay   结束时间是否是第二天
     * @param beginDateTime 最后一次打卡时间
     * @return 0:未到时间
     * 1:在指定时间内
     * 2:已经超时间
     */
    public static int timeIsInRange(String startAt, String endAt, int beginNextDay, int endNextDay, String beginDateTime) {

        // startAt and endAt must hold the time from index 11 on, as in yyyy-MM-dd HH:mm:ss, and
        // only that time part is used. beginDateTime must have at least 10 characters for its
        // date.
        String begin_time = startAt.substring(11, startAt.length());
        String end_time = endAt.substring(11, endAt.length());
        String currentTimeStr = TimeUtils.getnowtimeHHmmss();
        String today_yyyyMMddHHmmss = currentTimeStr.substring(11, currentTimeStr.length());

        // The window is anchored on the date of the last punch, not on today's date.
        String yyyyMMdd = beginDateTime.substring(0, 10);//最新的打卡时间
        String yyyyMMdd_beginTime = yyyyMMdd + " " + begin_time;//开始时间
        String yyyyMMdd_endTime = yyyyMMdd + " " + end_time;//结束时间

        String beginNextDay_ = TimeUtils.getnexttime(beginDateTime);
        String yyyyMMdd_beginTime_next = beginNextDay_ + " " + begin_time;//第二天的开始时间
        String yyyyMMdd_endTime_next = beginNextDay_ + " " + end_time;//第二天的结束时间

        if (beginNextDay == 1 && endNextDay == 1) {
            //跨天
            int dayDiffer = TimeUtils.getDayDiffer1(currentTimeStr, beginDateTime);
            // Two or more calendar dates after the last punch, the result is 2 before any time is
            // compared.
            if (dayDiffer >= 2) {
                //当前时间-最后一次打卡时间
                Log.i("test13", "无法打卡");
                return 2;
            } else {

                // With both flags 1, the whole window lies on the day after the last punch.
                long beginTime_next = TimeUtils.getStringToDate(yyyyMMdd_beginTime_next);
                long endTime_next = TimeUtils.getStringToDate(yyyyMMdd_endTime_next);
                long currentTime = TimeUtils.getStringToDate(currentTimeStr);

                Log.i("test13", "yyyyMMdd_beginTime_next=" + yyyyMMdd_beginTime_next);
                Log.i("test13", "yyyyMMdd_endTime_next=" + yyyyMMdd_endTime_next);
                Log.i("test13", "currentTimeStr=" + currentTimeStr);

                // Both bounds are inclusive, so a current time equal to the start or the end
                // returns 1.
                if (currentTime < beginTime_next) {
                    Log.i("test13", "未到打卡时间");//如果当前时间在开始时间之前
                    return 0;
                } else if (currentTime > endTime_next) {
                    Log.i("test13", "超过打卡时间");//如果当前时间在结束时间之后
                    return 2;
                } else {
                    Log.i("test13", "在打卡时间之内");
                    return 1;
                }
            }
        } else if (beginNextDay == 0 && endNextDay == 1) {
            //跨天
            int dayDiffer = TimeUtils.getDayDiffer1(currentTimeStr, beginDateTime);
            if (dayDiffer >= 2) {//当前时间-最后一次打卡时间
                Log.i("test13", "无法打卡");
                return 2;
            } else {
                // Example: start 22:00:00, end 02:00:00 and the last punch on day D give a window
                // from D 22:00:00 to D+1 02:00:00. At D+1 01:00:00 the result is 1, and at D
                // 21:00:00 it is 0.
                long beginTime = TimeUtils.getStringToDate(yyyyMMdd_beginTime);
                long endTime_next = TimeUtils.getStringToDate(yyyyMMdd_endTime_next);
                long currentTime = TimeUtils.getStringToDate(currentTimeStr);

                Log.i("test13", "yyyyMMdd_beginTime=" + yyyyMMdd_beginTime);
                Log.i("test13", "yyyyMMdd_endTime_next=" + yyyyMMdd_endTime_next);
                Log.i("test13", "currentTimeStr=" + currentTimeStr);

                if (currentTime < beginTime) {
                    Log.i("test13", "未到打卡时间");//如果当前时间在开始时间之前
                    return 0;
                } else if (currentTime > endTime_next) {
                    Log.i("test13", "超过打卡时间");//如果当前时间在结束时间之后
                    return 2;
                } else {
                    Log.i("test13", "在打卡时间之内");
                    return 1;
                }

            }
        } else if (beginNextDay == 0 && endNextDay == 0) {
            int dayDiffer = TimeUtils.getDayDiffer1(currentTimeStr, beginDateTime);
            if (dayDiffer >= 2) {//当前时间-最后一次打卡时间
                Log.i("test13", "无法打卡");
                return 2;
            } else {
                // With both flags 0, the window starts and ends on the date of the last punch, so
                // an end time earlier than the start time returns 0 or 2 and never 1.
                long beginTime = TimeUtils.getStringToDate(yyyyMMdd_beginTime);
                long endTime = TimeUtils.getStringToDate(yyyyMMdd_endTime);
                long currentTime = TimeUtils.getStringToDate(currentTimeStr);

                Log.i("test13", "yyyyMMdd_beginTime=" + yyyyMMdd_beginTime);
                Log.i("test13", "yyyyMMdd_endTime=" + yyyyMMdd_endTime);
                Log.i("test13", "currentTimeStr=" + currentTimeStr);

                if (currentTime < beginTime) {
                    Log.i("test13", "未到打卡时间");//如果当前时间在开始时间之前
                    return 0;
                } else if (currentTime > endTime) {
                    Log.i("test13", "超过打卡时间");//如果当前时间在结束时间之后
                    return 2;
                } else {
                    Log.i("test13", "在打卡时间之内");
                    return 1;
                }
            }
        }
        //开始为第二天、结束为当天的组合不存在
        return 2;
    }
}
