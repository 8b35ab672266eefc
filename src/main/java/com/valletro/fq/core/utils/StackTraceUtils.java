/*
 * Builds one text from a throwable and its cause chain, listing each throwable once with its stack
 * frames. The chain is gathered outermost first, then walked from the root cause outward.
 * getStackFrames turns each throwable's printed trace into frame lines, and removeCommonFrames
 * trims a throwable's frames that match those of the one wrapping it before they are emitted.
 */
package com.valletro.fq.core.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class StackTraceUtils {

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * 获取异常的完整堆栈信息。
     *
     * @param throwable 要获取堆栈信息的异常对象
     * @return 包含所有异常堆栈信息的字符串
     */
    public static String getFullStackTrace(Throwable throwable) {
        List<Throwable> causes = new ArrayList<>();
        // 遍历获取所有嵌套的异常
        while (throwable != null && !causes.contains(throwable)) {
            causes.add(throwable);
            throwable = throwable.getCause();
        }
        int listCount = causes.size();
        // The argument must be non-null: with null, causes stays empty and this index is -1.
        Throwable cause = causes.get(listCount - 1);
        List<String> allFrame = new ArrayList<>();// 最终结果
        List<String> currentStackFrames = getStackFrames(cause);// 第一次遍历的stack
        for (int i = listCount - 1; i >= 0; i--) {
            List<String> nextStackFrames;
            if (i != 0) {
                // 获取下一轮需要遍历的Stack
                nextStackFrames = getStackFrames(causes.get(i - 1));
                // Trims the current throwable's frames against its wrapper's, so frames that also
                // appear under the wrapper are not printed twice.
                removeCommonFrames(currentStackFrames, nextStackFrames);
            } else {
                nextStackFrames = currentStackFrames;// 如果是最后一轮，就把当前stack取完
            }
            // The root cause is written first with no prefix, then each wrapper with " Caused by:
            // ". Example with A caused by B: B and its trimmed frames, then " Caused by: A" and
            // A's frames.
            if (i == listCount - 1) {
                allFrame.add(causes.get(i).toString());
            } else {
                allFrame.add(" Caused by: " + causes.get(i).toString());
            }
            allFrame.addAll(currentStackFrames);
            currentStackFrames = nextStackFrames;
        }
        // 构建最终结果
        StringBuilder strBuilder = new StringBuilder();
        for (String str : allFrame) {
            strBuilder.append(str).append(LINE_SEPARATOR);
        }
        return strBuilder.toString();
    }

    /**
     * 获取指定异常的堆栈帧列表。
     *
     * @param throwable 要获取堆栈帧的异常对象
     * @return 包含异常堆栈帧的字符串列表
     */
    private static List<String> getStackFrames(Throwable throwable) {
        // 将异常的堆栈信息打印到字符串
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        throwable.printStackTrace(printWriter);
        String trace = stringWriter.toString();
        // 使用 StringTokenizer 将堆栈信息分解为行
        StringTokenizer tokenizer = new StringTokenizer(trace, LINE_SEPARATOR);
        List<String> frames = new ArrayList<>();
        boolean start = false;  // 是否开始收集堆栈帧
        // 遍历每一行，识别出堆栈帧
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // A line counts as a frame when all text before its first "at" is whitespace, as in a
            // tab then "at ...". Collection stops at the first other line after frames begin, so
            // nested "Caused by" sections of printStackTrace are not read.
            int at = token.indexOf("at");
            if (at != -1 && token.substring(0, at).trim().isEmpty()) {
                frames.add(token);
                start = true;
            } else if (start) {
                break;
            }
        }
        return frames;
    }

    /**
     * 从末尾对齐比较两个堆栈帧列表，移除当前列表中与下一个列表相同位置上相同的帧。
     *
     * @param stackFrames       当前异常的堆栈帧列表，会被修改。
     * @param nextStackFrames   下一个异常的堆栈帧列表。
     */
    private static void removeCommonFrames(List<String> stackFrames, List<String> nextStackFrames) {
        // The lists are aligned at their last elements, and walking i downward means removing
        // index i never shifts an element still to be visited. Example: [x, m, r] against [y, m,
        // r] removes r, then m, leaving [x].
        for (int i = stackFrames.size() - 1, j = nextStackFrames.size() - 1; i >= 0 && j >= 0; i--, j--) {
            if (stackFrames.get(i).equals(nextStackFrames.get(j))) {
                stackFrames.remove(i);
            }
        }
    }
}
