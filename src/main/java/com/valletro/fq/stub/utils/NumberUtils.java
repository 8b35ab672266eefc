/*
 * Helpers for numbers held as strings. isNumeric accepts only unsigned plain decimals. The divide
 * and multiply helpers run BigDecimal arithmetic on inputs that pass isNumeric and return 0 or "0"
 * for any other input. formatWanCount shows counts of 10000 or more in units of 万 with one decimal
 * place.
 */
package com.valletro.fq.stub.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class NumberUtils {

    /**
     * 去除整数字符串有“.0+” 后面的 “0” 后者 “.” *
     */
    public static String trimTrailingZeros(String number) {
        if (!TextUtils.isEmpty(number)) {
            if (number.indexOf(".") > 0) {
                // The pattern is anchored at the end, so all trailing zeros are removed: "1.500"
                // becomes "1.5", and "2.00" becomes "2." and then "2". A leading dot gives index
                // 0, so ".50" is left unchanged.
                number = number.replaceAll("0+?$", "");// 去掉多余的0
                number = number.replaceAll("[.]$", "");// 如最后一位是.则去掉
            }
        } else {
            number = "0";
        }
        return number;
    }

    /**
     * 截取整数部分 *
     */
    public static String getIntegerPart(String number) {
        if (!TextUtils.isEmpty(number)) {
            if (number.indexOf(".") > 0) {
                // Truncates without rounding, so "12.7" becomes "12". Null or empty input is
                // returned as it is.
                number = number.substring(0, number.indexOf("."));
            }
        }
        return number;
    }

    /**
     * 判断是否是数字 *
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // Rejects signs, exponents and bare dots, so "-1", "1e3", ".5" and "5." all fail, and the
        // arithmetic helpers treat negative inputs as invalid.
        Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }

    /**
     * 判断是否为零 *
     */
    public static boolean isZero(String str) {
        // No validation is done here, so non-numeric text makes the BigDecimal constructor throw.
        // compareTo ignores scale, so "0.00" counts as zero.
        BigDecimal bd1 = new BigDecimal(str);
        BigDecimal bd2 = new BigDecimal(0);
        return bd1.compareTo(bd2) == 0;
    }

    /**
     * 判断是否为正数 *
     */
    public static boolean isPositive(String str) {
        if (NumberUtils.isNumeric(str)) {
            BigDecimal bd1 = new BigDecimal(str);
            BigDecimal bd2 = new BigDecimal(0);
            return bd1.compareTo(bd2) == 1;
        } else {
            return false;
        }

    }

    /**
     * 除法 *
     *
     * @param num1  被除数
     * @param num2  除数
     * @param scale 保留的小数点位数
     */
    public static float divideToFloat(String num1, String num2, int scale) {
        if (NumberUtils.isNumeric(num1) && NumberUtils.isNumeric(num2)) {
            BigDecimal bd1 = new BigDecimal(num1);
            BigDecimal bd2 = new BigDecimal(num2);
            // Rounds HALF_UP at the given scale, so dividing "2" by "3" at scale 2 gives 0.67. A
            // divisor of "0" passes isNumeric and makes divide throw ArithmeticException.
            BigDecimal divide = bd1.divide(bd2, scale, RoundingMode.HALF_UP);
            return divide.floatValue();
        }
        return 0;
    }

    /**
     * 除法 *
     *
     * @param num1  被除数
     * @param num2  除数
     * @param scale 保留的小数点位数
     */
    public static String divideToString(String num1, String num2, int scale) {
        if (NumberUtils.isNumeric(num1) && NumberUtils.isNumeric(num2)) {
            BigDecimal bd1 = new BigDecimal(num1);
            BigDecimal bd2 = new BigDecimal(num2);
            // DOWN truncates, so "2" by "3" at scale 2 gives "0.66". The scale is kept in the
            // text, so "1" by "1" at scale 2 gives "1.00".
            BigDecimal divide = bd1.divide(bd2, scale, RoundingMode.DOWN);
            return divide.toString();
        }
        return "0";
    }

    /**
     * 乘法 *
     *
     * @param num1 被乘数
     * @param num2 乘数
     */
    public static String multiplyToString(String num1, String num2) {
        if (NumberUtils.isNumeric(num1) && NumberUtils.isNumeric(num2)) {
            BigDecimal bd1 = new BigDecimal(num1);
            BigDecimal bd2 = new BigDecimal(num2);
            BigDecimal multiply = bd1.multiply(bd2);
            return multiply.toString();
        }
        return "0";
    }

    /**
     * 把长数字转成用万做单位的字符串
     */
    public static String formatWanCount(long count) {

        // For example, 9999 and -9999 are returned as plain digits.
        if (Math.abs(count) < 10000l) {
            return String.valueOf(count);
        }

        String symbol = count >= 0 ? "" : "-";
        // Example: 123456 becomes 12.3456, rounds HALF_UP to 12.3 and gives "12.3万". 150000 gives
        // 15.0, which is trimmed to "15" and gives "15万".
        String wanSymbol = trimTrailingZeros("" + divideToFloat("" + Math.abs(count), "10000", 1)) + "万";// 保留一位小数
        return symbol + wanSymbol;

    }

    /**
     * The same for a number given as text (a decimal part is dropped); text that is not a
     * number is shown as it is, and null as "0".
     */
    public static String formatWanCount(String count) {
        if (!isNumeric(count)) {
            return count == null ? "0" : count;
        }
        // For example, "12345.9" becomes 12345, then 1.2345, then "1.2万".
        return formatWanCount(new BigDecimal(count).longValue());
    }
}
