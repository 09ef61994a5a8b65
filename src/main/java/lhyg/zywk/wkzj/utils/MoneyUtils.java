/*
 * Converts money between cents and yuan as strings. formatCentsAsYuan divides the absolute value
 * by 100 with BigDecimal. yuanToCents strips dollar signs, yuan signs and commas, then builds the
 * cent digits by editing the text rather than by arithmetic.
 */
package lhyg.zywk.wkzj.utils;

import java.math.BigDecimal;

/**
 * 金额工具类
 */
public class MoneyUtils {

    /**
     * 把分单位的金额的绝对值，转(除100)为“元”
     * @param money 分金额
     * @return 元金额
     */
    public static String formatCentsAsYuan(long money){
        // Dividing by 100 always gives an exact result, so no rounding mode is needed: 12345 gives
        // 123.45, -150 gives 1.5 and 100 gives 1.
        return BigDecimal.valueOf(Math.abs(money)).divide(new BigDecimal(100)).toString();
    }

    /**
     *   把字符串的金额转为分
     * @param money  字符串金额
     * @return  分金额
     */
    public static String yuanToCents(String money) {
        money = money.replaceAll("\\$|\\￥|\\,", "");  //处理包含, ￥ 或者$的金额
        String omoney;
        // 如果现在金额是整数
        if (money.indexOf(".") == -1) {
            omoney = money + "00";
        } else {
            int length = money.length();
            // Counts the point plus the digits after it. 12.5 gives 2 and is padded to 1250;
            // 12.345 gives 4 and is cut to 12.34, so extra digits are dropped, not rounded. 0.05
            // becomes 005 here, and the final Long conversion turns it into 5.
            int pointPlace = length - money.indexOf("."); // 小数点到末尾的字符数
            if (pointPlace >= 3) { // 超出两位小数截取前两位
                omoney = money.substring(0, money.indexOf(".") + 3);
                omoney = omoney.replace(".", "");
            } else if (pointPlace == 2) { // 一位小数补一个零
                omoney = money.substring(0, money.indexOf(".") + 2);
                omoney = omoney.replace(".", "");
                omoney = omoney + "0";
            } else { // 没有小数位补两个零
                omoney = money.substring(0, money.indexOf(".") + 1);
                omoney = omoney.replace(".", "");
                omoney = omoney + "00";
            }
        }
        // 转为数值再输出，去掉前导零
        return Long.valueOf(omoney).toString();
    }


}
