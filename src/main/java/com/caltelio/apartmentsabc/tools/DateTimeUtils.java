/*
 * Formats and parses dates and times with SimpleDateFormat, Calendar and android.text.format.Time
 * in the device's default time zone. It also derives values such as day offsets, month boundaries,
 * weekday names, remaining-time text and whether now falls inside a daily window. Every method is
 * static and builds its own formatter or calendar per call, so no formatter instance is shared
 * between calls. The two parsers return 1 instead of throwing when input is missing or does not
 * match. formatDateOrEmpty and formatYearMonth turn that 1 into an empty string, while yearOf,
 * monthOf and dayOf format it as an instant.
 */
package com.caltelio.apartmentsabc.tools;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期时间相关的工具类
 */
public class DateTimeUtils {
    /**
     * Formats in the default locale and time zone; the other pattern-only formatters below follow
     * the same rule.
     */
    public static String formatDateTime(final long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(milliseconds));
    }
    public static String formatDateMinute(final long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(milliseconds));
    }
     public static String formatDotMinute(final long milliseconds) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(milliseconds));
    }
    public static String formatDate(final long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(milliseconds));
    }
    public static String formatTime(final long milliseconds) {
        return new SimpleDateFormat("HH:mm:ss").format(new Date(milliseconds));
    }

    public static String nowDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
    /**
     * Adds the offset through GregorianCalendar, so month and year roll over; a negative value
     * goes back, e.g. -1 gives yesterday. The time of day is kept but not printed.
     */
    public static String dateAfterDays(final int day) {
        Date date = new Date();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        gc.add(Calendar.DAY_OF_MONTH, day);
        date = gc.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
    public static Long currentTimeMillis() {
        return System.currentTimeMillis();
    }
    /**
     * 判断当前时刻是否在某一时间段内
     */
    public static boolean isInTimeRange(final int beginHour, final int beginMinute,
                                         final int endHour, final int endMinute) {
        boolean retValue = false;
        // One clock reading is shared by now, begin and end, so all three fall on the same
        // calendar day and carry the same seconds; only hour and minute are replaced for begin and
        // end.
        final long nowMillis = System.currentTimeMillis();
        final Time now = new Time();
        now.set(nowMillis);

        Time beginTime = new Time();
        beginTime.set(nowMillis);
        beginTime.hour = beginHour;
        beginTime.minute = beginMinute;

        Time endTime = new Time();
        endTime.set(nowMillis);
        endTime.hour = endHour;
        endTime.minute = endMinute;

        // 例如23：30 - 06：30
        if (!beginTime.before(endTime)) {
            // Begin not before end means the window crosses midnight, and equal begin and end also
            // land here. Moving begin back 24 hours covers the part that started yesterday: with
            // 23:30-06:30 and now at 02:00, begin becomes yesterday 23:30 and end today 06:30, so
            // the check passes.
            beginTime.set(beginTime.toMillis(true) - 24 * 60 * 60 * 1000);
            if (!now.before(beginTime) && !now.after(endTime)) {
                retValue = true;
            }
            final Time beginTime2 = new Time();
            // Adding the day back gives today's begin time, which covers the part of the window
            // that starts this evening: at 23:45, now is not before today 23:30, so the result is
            // true.
            beginTime2.set(beginTime.toMillis(true) + 24 * 60 * 60 * 1000);
            if (!now.before(beginTime2)) {
                retValue = true;
            }
        } else {
            // 例如09:30 - 20:00
            if (!now.before(beginTime) && !now.after(endTime)) {
                // Same-day window with both ends inclusive, so 09:30 and 20:00 themselves count as
                // inside.
                retValue = true;
            }
        }
        return retValue;
    }

    /**
     * 工具方法：分析日期，得到时间戳
     */
    public static Long parseDateToMillis(final String dateStr) {
        final SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd");
        // 1 is the sentinel for missing or unparseable input, not a real instant;
        // formatDateOrEmpty and formatYearMonth test for it.
        Long endDate = 1L;
        if (!TextUtils.isEmpty(dateStr)) {
            Date endDate1 = null;
            try {
                // Yields local midnight of that day; a ParseException is printed and leaves the
                // sentinel in place.
                endDate1 = dateFormat.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (endDate1 != null) {
                endDate = endDate1.getTime();
            }
        }
        return endDate;
    }


    public static String parseTimestampSeconds(String str) {
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        String subString = null;
        try {
            // The first 10 digits of a 13-digit millisecond count are its whole seconds, e.g.
            // 1234567890123 gives "1234567890", truncated rather than rounded. This needs at least
            // 10 digits, since substring throws otherwise; on a ParseException the method returns
            // null.
            subString = String.valueOf(dateFormat.parse(str).getTime()).substring(0,10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return subString;

    }

    public static String formatDay(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
    public static String formatDateWithSeconds(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
     public static String formatMinute(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public static long parseDateTimeToMillis(String dateTime) {
        // Same 1 sentinel as parseDateToMillis, returned for null input; an empty or unmatched
        // string fails to parse and also yields 1.
        long timeMills = 1L;
        if (dateTime != null) {
            Date date = null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                try {
                    date = format.parse(dateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            if (date != null) {
                timeMills = date.getTime();
            }

        }
        return timeMills;
    }

    /**
     * 格式化时间戳 -> 有就返回,没有弄个空串
     */
    public static String formatDateOrEmpty(long milliseconds) {
        // Only the parse sentinel 1 maps to an empty string; 0 still formats as the epoch day.
        if (milliseconds == 1) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(milliseconds));
    }
    /**
     * 获取年份
     */
    public static Integer currentYear() {
        long date = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        // The year comes from Time.setToNow, i.e. the current year in the default time zone.
        Time t=new Time();
        t.setToNow(); // 取得系统时间。
        return t.year;
    }
    /**
     * 格式化今天的时间戳
     */

    public static String nowChineseMinute() {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date());
    }

    /**
     * 格式化时间戳 /2016年08月20日 15:38:01/
     */
    public static String formatChineseDateTime(long milliseconds) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(milliseconds));
    }

    /**
     * 格式化时间戳 /08-20/
     */
    public static String formatMonthDay(long milliseconds) {
        return new SimpleDateFormat("MM-dd").format(new Date(milliseconds));
    }
    /**
     * 根据日期获取当日周几
     *
     * @param chineseDate 日期
     */
    public static String weekdayOfChineseDate(String chineseDate) {
        String week = "";
        Calendar calendar = Calendar.getInstance();
        int weekday = -1;
        try {
            // The input must carry the 年/月/日 markers of this pattern; a ParseException leaves
            // weekday at -1.
            Date date = new SimpleDateFormat("yyyy年MM月dd日").parse(chineseDate);
            calendar.setTime(date);
            weekday = calendar.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the -1 left by a failed
        // parse matches no case, so the empty string is returned.
        switch (weekday) {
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
     * 功能:计算两个日期之间相差的天数 (day2 - day1)，按各自在年内的天数计算
     */
    public static int daysBetween(Date day1, Date day2) {
        int daye = 0;
        Calendar cd = Calendar.getInstance();
        cd.setTime(day1);
        Calendar cd1 = Calendar.getInstance();
        cd1.setTime(day2);
        // Only day-of-year and year are read, so times of day are ignored and the result counts
        // calendar days.
        int day = cd1.get(Calendar.DAY_OF_YEAR);
        int day_ = cd.get(Calendar.DAY_OF_YEAR);

        int year = cd1.get(Calendar.YEAR);
        int year_ = cd.get(Calendar.YEAR);
        if(year!=year_){
            if(year_<year){
                // Adds the length of each year from the earlier year up to, but not including, the
                // later one, using the Gregorian leap rule (divisible by 4 but not by 100, or by
                // 400), then corrects by the day-of-year difference. Example: from day 365 of a
                // 365-day year to day 1 of the next year gives 365 + (1 - 365) = 1.
                for (int start = year_;start<year ;++start){
                    if(start%4==0&&start%100!=0||start%400==0){
                        daye+=366;
                    }else{
                        daye += 365;
                    }
                }
                daye+=(day-day_);
            } else {
                // Mirror case when day2 lies in an earlier year: the same sum is built with the
                // roles swapped and then negated, so the result is still day2 minus day1.
                for (int start = year;start<year_ ;++start){
                    if(start%4==0&&start%100!=0||start%400==0){
                        daye+=366;
                    }else{
                        daye += 365;
                    }
                }
                daye+=(day_-day);
                daye = -daye;
            }
        } else {
            // Within one year the day-of-year difference is the answer; it is also printed to
            // standard output.
            System.out.println("判断day2 - day1 : " + (day - day_));
            daye = day-day_;
        }

        return daye;

    }

  public static Date now() {
    return new Date(System.currentTimeMillis());
  }
  public static Date parseWithPattern(String time, String pattern)
      throws ParseException {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    return sdf.parse(time);
  }

  public static String remainingTime(String s){
        String req = "";
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
        try {
          // s must match yyyy-MM-dd HH:mm or the method returns the empty string; the absolute
          // difference makes past and future targets give the same text.
          Date d1 = now();

          // 毫秒ms
          long diff =  Math.abs(df.parse(s).getTime() - d1.getTime());

          // Splits the gap into whole days, hours within the day and minutes within the hour;
          // seconds are dropped.
          long diffMinutes = diff / (60 * 1000) % 60;
          long diffHours = diff / (60 * 60 * 1000) % 24;
          long diffDays = diff / (24 * 60 * 60 * 1000);
          long diffMillis = diff % 1000;
          // Picks the text by which parts are zero. Under an hour gives minutes only. Days with
          // zero hours give days only, so 1 day 0 hours 30 minutes prints "1天". Under a day gives
          // hours plus minutes, or hours alone when minutes are zero. Anything else gives days and
          // hours without minutes.
          req = diffDays == 0 && diffHours == 0 ? diffMinutes + "分钟" : diffHours == 0 ? diffDays + "天"
              : diffDays ==0 ? diffMinutes>0 ? diffHours + "小时" + diffMinutes + "分钟": diffHours + "小时" : diffDays + "天" + diffHours + "小时";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return req;
    }

    /**
     * 解析当前日期的年月
     * @param day 日期
     * @return 年月
     */
    public static String formatYearMonth(String day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        // Reuses parseDateToMillis, so day must be yyyy-MM-dd; the 1 sentinel becomes an empty
        // string.
        Long millis = parseDateToMillis(day);
        return millis == 1 ? "" : sdf.format(new Date(millis));
    }


    public static String yearOf(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Unlike formatYearMonth, this method and monthOf and dayOf do not test the sentinel:
        // unparseable input formats the instant 1 ms after the epoch in the default time zone.
        String format = sdf.format(new Date(parseDateToMillis(time)));
        return format;
    }

    public static String currentYearText() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        return format;
    }


    public static String monthOf(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String format = sdf.format(new Date(parseDateToMillis(time)));
        return format;
    }

    public static String dayOf(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        String format = sdf.format(new Date(parseDateToMillis(time)));
        return format;
    }

    public static String currentMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String format = sdf.format(new Date());
        return format;
    }

    public static String currentDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        String format = sdf.format(new Date());
        return format;
    }

    public static Date firstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Moves to day 1 of the current month and zeroes minute and second; milliseconds keep
        // their current value.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND,0);
        return calendar.getTime();
    }

    public static String formatMonthOffset(int fetch) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = "";
        try {
            Date date = firstDayOfMonth();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Starting from the 1st avoids end-of-month clamping, because adding months to the 1st
            // always lands on a 1st: -1 gives the first day of the previous month, and 2 the first
            // day of the month after next.
            calendar.add(Calendar.MONTH, fetch);
            result = format.format(calendar.getTime());
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String lastDayOfPreviousMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // The lenient calendar resolves day 0 as the last day of the previous month, e.g. 30 when
        // that month has 30 days.
        c.set(Calendar.DAY_OF_MONTH, 0); //设置日历中月份的某一天
        Date date = c.getTime();
        // The end-of-day time is appended as text; the calendar's own time of day is not used.
        return sdf.format(date) + " 23:59:59";
    }
}
