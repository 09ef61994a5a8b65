/*
 * Formats times for display using pattern strings shared as public statics, durations given in
 * seconds, and epoch timestamps. formatDate and formatRelativeDay label a timestamp by how many
 * calendar days it lies before today. They hand the actual text to formatTimestamp, which also
 * decides whether a value is in seconds or milliseconds; formatMillis formats without that check.
 * Each call builds its own SimpleDateFormat, so the device's default time zone and locale apply.
 */
package lhyg.zywk.wkzj.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期 工具类
 */
public class DateUtils {

    public static String minutePattern = "yyyy-MM-dd HH:mm";
    public static String slashDatePattern = "yyyy/MM/dd";
    public static String slashMinutePattern = "yyyy/MM/dd HH:mm";
    public static String timePattern="HH:mm";
    public static String chineseMonthDayPattern="MM月dd日 HH:mm";
    public static String secondPattern="yyyy-MM-dd HH:mm:ss";
    /**
     * Copies the value of minutePattern when the class loads; reassigning minutePattern later does
     * not change this field.
     */
    public static String defaultPattern=minutePattern;
    public static String shortMinutePattern="MM-dd HH:mm";


    /**
     * Equals 86,400,000, the gap between two local midnights that formatRelativeDay compares
     * against.
     */
    public static long MILLIS_PER_DAY = 1000 * 60 * 60 * 24L;

    /**
     * 耗时描述，多少天多少时多少分多少秒
     * @param diff 秒数
     * @return 耗时描述
     */
    public static String formatDuration(long diff){
        // Splits a count of seconds into whole days, hours, minutes and seconds by removing each
        // larger unit in turn. For example, 90061 gives 1, 1, 1, 1 and the result 01天01时01分01秒,
        // while 45 gives "45 秒", with a space only in that last branch.
        long days = diff / (60 * 60 * 24);
        long hours = (diff - (days * (60 * 60 * 24))) / (60 * 60);
        long minutes = (diff - (days * (60 * 60 * 24)) - (hours * (60 * 60))) / (60);
        long forSecond=(diff - (days * (60 * 60 * 24)) - (hours * (60 * 60))
                - (minutes * 60));
        //秒
        String seconds = forSecond<10 ? "0" + forSecond : "" + forSecond;
        //时
        String strhours = hours<10 ? "0" + hours : "" + hours;
        //分
        String strmins = minutes < 10 ? "0" + minutes : "" + minutes;
        //天
        String strdays = days < 10 ? "0" + days : "" + days;

        if (days>0){
            return strdays + "天" + strhours + "时" + strmins + "分" + seconds
                    + "秒";
        }else if (hours>0){
            return strhours + "时" + strmins + "分" + seconds
                    + "秒";
        }else if (minutes>0){
            return strmins + "分" + seconds
                    + "秒";
        }else {
            return seconds + " 秒";
        }
    }

    /**
     * 耗时描述，多少天多少时多少分，不补零
     * @param diff 秒数
     * @return 耗时描述，不足一分钟时为空字符串
     */
    public static String formatShortDuration(long diff){
        // Same split as formatDuration but without seconds or zero padding: 3700 gives 1 hour 1
        // minute, so 1时1分, and anything under 60 seconds returns an empty string.
        long days = diff / (60 * 60 * 24);
        long hours = (diff - (days * (60 * 60 * 24))) / (60 * 60);
        long minutes = (diff - (days * (60 * 60 * 24)) - (hours * (60 * 60))) / (60);
        //时
        String strhours = "" + hours;
        //分
        String strmins = "" + minutes;
        //天
        String strdays = "" + days;

        if (days>0){
            return strdays + "天" + strhours + "时" + strmins + "分";
        }else if (hours>0){
            return strhours + "时" + strmins + "分";
        }else if (minutes>0){
            return strmins + "分";
        }else {
            return "";
        }
    }


    /**
     * 相对日期格式化，使用默认格式 yyyy/MM/dd HH:mm
     * @param timestamp  时间戳 毫秒
     * @return 格式化后的日期字符串
     */
    public static String formatDate(Long timestamp) {
        return formatRelativeDay(timestamp, null);
    }

    /**
     * 相对日期格式化，例如：20:06、昨天 20:06、前天 20:06、2020/06/06 20:06
     * @param timestamp  时间戳 毫秒
     * @param format 日期格式化规则
     * @return 格式化后的日期字符串
     */

    public static String formatRelativeDay(Long timestamp, String format) {
        if (TextUtils.isEmpty(format)) {
            format = slashMinutePattern;
        }
        // Formatting to yyyy-MM-dd and parsing back truncates both times to local midnight, so
        // diff is a whole number of days in milliseconds. Any time on the previous calendar day
        // therefore yields exactly MILLIS_PER_DAY and takes the 昨天 branch.
        SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
        //获取今天0点
        String currDay = formatter.format(new Date(System.currentTimeMillis()));
        //计算日期
        String tempDay = formatter.format(new Date(timestamp));
        long currDayStamp = 0;
        long tempDayStamp = 0;
        // If parsing fails, both stamps stay 0, so diff is 0 and the time-only form is chosen.
        try {
            currDayStamp = formatter.parse(currDay).getTime();
            tempDayStamp = formatter.parse(tempDay).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeStr = "";
        long diff=currDayStamp - tempDayStamp;
        // A future timestamp gives a negative diff, and days three or more back match no branch,
        // so both fall through to the full format.
        if (diff == 0L) {
            timeStr = formatTimestamp(timestamp, timePattern);
        } else if (diff == MILLIS_PER_DAY) {
            timeStr = "昨天 " + formatTimestamp(timestamp, timePattern);
        } else if (diff == MILLIS_PER_DAY * 2L) {
            timeStr = "前天 " + formatTimestamp(timestamp, timePattern);
        } else {
            timeStr = formatTimestamp(timestamp, format);
        }
        return timeStr;
    }

    /**
     * 日期格式化，默认为 yyyy-MM-dd HH:mm:ss
     * @param timestamp  时间戳，13位为毫秒，否则按秒处理
     * @param format 日期格式化规则
     * @return 格式化后的日期字符串
     */
    public static String formatTimestamp(long timestamp, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss"; // 默认为 yyyy-MM-dd HH:mm:ss 类型
        }
        // Zero and negative timestamps return an empty string before any formatter is built.
        if (timestamp < 1) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);

        String tempStr = "" + timestamp;
        // Only the digit count decides the unit. A 13-digit value is used as milliseconds; any
        // other length, such as 10 digits, is taken as seconds and multiplied by 1000.
        if (tempStr.length() == 13) { //校验时间戳是毫秒还是秒
            return formatter.format(new Date(Long.parseLong(tempStr)));
        } else {
            return formatter.format(new Date(Long.parseLong(tempStr) * 1000));
        }
    }

    /**
     * 日期格式化，默认为 yyyy-MM-dd HH:mm:ss
     * @param timestamp  时间戳 毫秒
     * @param format 日期格式化规则
     * @return 格式化后的日期字符串
     */
    public static String formatMillis(long timestamp, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss"; // 默认为 yyyy-MM-dd HH:mm:ss 类型
        }
        if (timestamp < 1) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);

        String tempStr = "" + timestamp;
        // Unlike formatTimestamp, the value is treated as milliseconds whatever its length.
        return formatter.format(new Date(Long.parseLong(tempStr)));
    }
}
