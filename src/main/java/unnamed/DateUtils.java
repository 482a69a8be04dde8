/*
 * Static helpers that convert among millisecond timestamps, Date objects and text through
 * SimpleDateFormat patterns, format second counts as clock durations, describe a past timestamp
 * relative to now, and turn two instants into an age in years, months and days. Each call builds
 * its own SimpleDateFormat, so calls share no formatter state. Formatting uses the default time
 * zone of Calendar and SimpleDateFormat.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 日期转为毫秒时间
     */
    public static long parseToMillis(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(format);
        // Text shorter than 5 characters returns 0 without parsing, and so does a parse failure,
        // so 0 cannot be told apart from the epoch.
        if (date == null || date.length() < 5) {
            return 0;
        }
        Date d = null;
        try {
            // SimpleDateFormat.parse reads from the start of the text and ignores characters left
            // over after a match.
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d == null) {
            return 0;
        }
        return d.getTime();
    }

    /**
     * 格式化时间，解析失败时返回null
     */
    public static String reformatDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(format);
        // Parsing and formatting with the same pattern normalises the text; under a MM pattern,
        // for example, a one-digit month gains a leading zero. Text under 8 characters or text
        // that fails to parse gives null.
        if (date == null || date.length() < 8) {
            return null;
        }
        try {
            date = sdf.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }


    /**
     * 秒数格式化为mm:ss
     */
    public static String formatDuration(long duration) {
        // Input is in seconds; returns minutes and seconds, two digits each, with hours in front
        // from one hour on. For example, 125 gives "02:05". Zero or negative gives "00:00".
        String hour;
        String min;
        String second;
        if (duration > 0) {
            // Integer division already truncates, so the floor calls do nothing. For example, 3725
            // seconds gives 1 hour, then 2 minutes from the 125 seconds left, then 5 seconds:
            // "01:02:05".
            long hour_tmp = duration / 60 / 60;
            if (Math.floor(hour_tmp) >= 10) {
                hour = ("" + (int) Math.floor(hour_tmp));
            } else {
                hour = ("0" + (int) Math.floor(hour_tmp));
            }
            long min_tmp = (duration - hour_tmp * 60 * 60) / 60;
            if (Math.floor(min_tmp) >= 10) {
                min = ("" + (int) Math.floor(min_tmp));
            } else {
                min = ("0" + (int) Math.floor(min_tmp));
            }
            long second_tmp = (duration - hour_tmp * 60 * 60 - min_tmp * 60);
            if (Math.floor(second_tmp) >= 10) {
                second = ("" + (int) Math.floor(second_tmp));
            } else {
                second = ("0" + (int) Math.floor(second_tmp));
            }

            // The hour part appears only from 3600 seconds on; below that the result is just
            // mm:ss.
            if (hour_tmp > 0) {
                return hour + ":" + min + ":" + second;
            }
            return min + ":" + second;

        } else {
            return "00:00";
        }
    }

    /**
     * 毫秒转为MM-dd
     */
    public static String formatMonthDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return new SimpleDateFormat("MM-dd").format(calendar.getTime());
    }

    /**
     * 毫秒转为MM月dd日
     */
    public static String formatChineseMonthDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return new SimpleDateFormat("MM月dd日").format(calendar.getTime());
    }

    /**
     * 格式化毫秒为yyyy-MM-dd HH:mm模式的日期字符串
     */
    public static String formatDateTime(long millis) {
        // Unlike formatMonthDay, this includes year and time, for example "yyyy-MM-dd HH:mm" with
        // a 24-hour clock.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return format.format(calendar.getTime());
    }

    /**
     * 格式化日期
     *
     * @param date   Date
     * @param format String
     * @return String 格式化后的日期
     */
    public static String formatDate(Date date, String format) {
        // The pattern is applied before the null check, so an invalid pattern throws even when
        // date is null.
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.applyPattern(format);
        if (null == date) {
            return null;
        }
        String formatDate = formatter.format(date);
        return formatDate;
    }


    /**
     * 相对当前时间的描述
     */
    public static String formatRelativeTime(long date) {
        Date d = new Date();
        // diff is in whole seconds; a zero or negative diff, meaning now or the future, gives 刚刚.
        long diff = (d.getTime() - date) / 1000;
        String s;
        if (date == 0) {
            s = "";
        } else {
            if (diff > 0) {
                long minutes = diff / 60;
                // Under 60 seconds still reads as 1分钟前. For example, 150 seconds gives minutes 2
                // and 2分钟前, and 7200 seconds gives 2小时前.
                if (minutes == 0) {
                    s = "1分钟前";
                } else {

                    long hours = minutes / 60;
                    if (hours == 0) {
                        s = minutes % 60 + "分钟前";
                    } else {
                        long days = hours / 24;
                        if (days == 0) {
                            s = hours % 24 + "小时前";
                        } else {
                            // From 24 hours back on, only MM-dd is shown, with no year.
                            s = formatMonthDay(date);
                        }
                    }


                }
            } else {
                s = "刚刚";
            }
        }
        return s;
    }

    /**
     * 当前时间
     */
    public static String formatNow(String pattern) {
        Date d = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(d);
        return new SimpleDateFormat(pattern).format(date.getTime());
    }

    /**
     * 毫秒转为日期
     */
    public static String formatMillis(long millis, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }


    /**
     * 格式化宝宝年龄
     */
    public static String formatBabyAge(long millis) {
        int year;
        int month;
        int day;
        Calendar baby = Calendar.getInstance();
        baby.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // Each field is subtracted on its own and the result is fixed up by borrowing. For
        // example, a birth on day 10 and an end on day 5 two months later, with a 28-day month
        // between, gives day -5 and month 2, which becomes 1个月23天.
        day = now.get(Calendar.DAY_OF_MONTH) - baby.get(Calendar.DAY_OF_MONTH);
        month = (now.get(Calendar.MONTH) + 1) - (baby.get(Calendar.MONTH) + 1);
        year = now.get(Calendar.YEAR) - baby.get(Calendar.YEAR);
        //按照减法原理，先day相减，不够向month借；然后month相减，不够向year借；最后year相减。
        if (day < 0) {
            month -= 1;
            // A clone is used so that now keeps the current instant for the day comparison below.
            Calendar lastMonth = (Calendar) now.clone();
            lastMonth.add(Calendar.MONTH, -1);//得到上一个月，用来得到上个月的天数。
            day = day + lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (month < 0) {
            // After the borrow, month lies between -12 and 11; for example, -3 becomes 9 and one
            // year is taken off.
            month = (month + 12) % 12;
            year--;
        }
        long babyDayDiff = DateFormatUtils.divideMillis(baby.getTimeInMillis(), 86400000);
        long nowDayDiff = DateFormatUtils.divideMillis(now.getTimeInMillis(), 86400000);

        // These two checks come before the field results: equal day values give 出生 and a later
        // birth gives 怀孕中.
        if (babyDayDiff == nowDayDiff) {
            return "出生";
        } else if (babyDayDiff > nowDayDiff) {
            return "怀孕中";
        }
        // Zero parts are left out, so "1岁" has no month or day part.
        StringBuilder builder = new StringBuilder();
        if (year > 0) {
            builder.append(year);
            builder.append("岁");
        }
        if (month > 0) {
            builder.append(month);
            builder.append("个月");
        }
        if (day > 0) {
            builder.append(day);
            builder.append("天");

        }
        return builder.toString();
    }

    /**
     * 格式化两个时间之间的宝宝年龄
     */
    public static String formatBabyAgeBetween(long start, long end) {
        int year;
        int month;
        int day;
        Calendar babyStart = Calendar.getInstance();
        babyStart.setTimeInMillis(start);
        Calendar babyEnd = Calendar.getInstance();
        babyEnd.setTimeInMillis(end);
        day = babyEnd.get(Calendar.DAY_OF_MONTH) - babyStart.get(Calendar.DAY_OF_MONTH);
        month = (babyEnd.get(Calendar.MONTH) + 1) - (babyStart.get(Calendar.MONTH) + 1);
        year = babyEnd.get(Calendar.YEAR) - babyStart.get(Calendar.YEAR);
        //按照减法原理，先day相减，不够向month借；然后month相减，不够向year借；最后year相减。
        if (day < 0) {
            month -= 1;
            // Shifting babyEnd in place is harmless here, because the day comparison below uses
            // the raw start and end values.
            babyEnd.add(Calendar.MONTH, -1);//得到上一个月，用来得到上个月的天数。
            day = day + babyEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (month < 0) {
            month = (month + 12) % 12;
            year--;
        }
        long startDayDiff = DateFormatUtils.divideMillis(start, 86400000);
        long endDayDiff = DateFormatUtils.divideMillis(end, 86400000);
        if (startDayDiff == endDayDiff) {
            return "出生";
        } else if (startDayDiff > endDayDiff) {
            return "怀孕中";
        }
        StringBuilder builder = new StringBuilder();
        if (year > 0) {
            builder.append(year);
            builder.append("岁");
        }
        if (month > 0) {
            builder.append(month);
            builder.append("个月");
        }
        if (day > 0) {
            builder.append(day);
            builder.append("天");

        }
        return builder.toString();
    }
}
