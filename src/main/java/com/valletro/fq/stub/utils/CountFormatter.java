/*
 * Turns a numeric string into a short display count, either capped at "99+" in limited mode or
 * scaled to 万 or 亿 units with at most one decimal digit. On every path, a non-numeric string
 * throws NumberFormatException at the parse.
 */
package com.valletro.fq.stub.utils;

import java.math.BigDecimal;

public class CountFormatter {

    private static final Double TEN_THOUSAND = 10000.0;
    private static final Double MILLION = 10000.0 * 100.0;
    private static final Double HUNDRED_MILLION = MILLION * 100.0;

    public static StringBuffer formatCount(String str, Boolean isLimited) {
        StringBuffer result = new StringBuffer();
        BigDecimal hunred = new BigDecimal("100");
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal oneMillion = new BigDecimal("100000000");

        BigDecimal count = new BigDecimal(str);
        String num = "";
        String unit = "";
        // Limited mode: 100 or more becomes "99+", and anything smaller is returned as the
        // caller's original text, so "07" stays "07".
        if (isLimited) {
            if (count.compareTo(hunred) == 0 || count.compareTo(hunred) == 1) {
                return result.append("99+");
            }
            return result.append(str);
        }
        // Values below 10000 are left unscaled. From 10000 up to but not including 100000000 they
        // are divided by 10000 and shown with 万, and 100000000 and above are divided by 100000000
        // and shown with 亿.
        if (count.compareTo(tenThousand) == -1) {
            num = count.toString();

        } else if (count.compareTo(tenThousand) == 0 && (count.compareTo(tenThousand) == 1)
                || (count.compareTo(oneMillion)) == -1) {
            unit = "万";
            num = count.divide(tenThousand).toString();
        } else if (count.compareTo(oneMillion) == 0 || (count.compareTo(oneMillion)) == 1) {
            unit = "亿";
            num = count.divide(oneMillion).toString();

        }
        if ("".equals(num)) {
        } else {

            int index = num.indexOf(".");
            if (index == -1) {
                result.append(num);
                result.append(unit);
            } else {
                // One decimal digit is kept unless it is 0. For example, 12345 gives 1.2345, shown
                // as "1.2万", while 10500 gives 1.05, shown as "1万".
                if (num.substring(index + 1, index + 1 + 1).equals("0")) {
                    result.append(num.substring(0, index));
                    result.append(unit);
                } else {
                    result.append(num.substring(0, index + 1 + 1));
                    result.append(unit);
                }

            }
        }
        if (result.length() == 0) {
            return result.append("0");
        }

        return result;
    }

}
