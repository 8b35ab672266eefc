/*
 * Logs one entry per call: every static entry point hands a priority, an optional tag and its
 * arguments to write on the shared CONFIG instance. write applies the switches and levels, finds
 * the calling frame for the tag and the optional stack lines, and formats the arguments. It then
 * prints to logcat or a Printer and/or appends to a daily file. Settings live in instance fields
 * that the chained setters change, and they take effect from the next call. File writes run on one
 * daemon thread, so console output happens at once while file lines follow in call order.
 */
package com.valletro.fq.core.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's logger. Configured once at start through getInstance() (switches, tag, file output,
 * formatters); every static method writes one entry to logcat and/or the log file.
 */
public class LogUtils {

    /** Turns an object of one type into the text that is logged for it. */
    public static abstract class LogFormatter<T> {
        public abstract String format(T data);
    }

    /** Receives every console entry instead of logcat when set. */
    public interface Printer {
        void print(int priority, String tag, String msg);
    }

    /**
     * Longest console segment in characters; printConsole cuts longer bodies into pieces of this
     * size.
     */
    private static final int MAX_LEN = 3000;
    /**
     * Joins the stack, border and body parts and ends each file line; falls back to a newline when
     * the property is unset.
     */
    private static final String LINE_SEP = System.getProperty("line.separator", "\n");

    /**
     * The one configuration object; all static entry points write through it, so settings made via
     * getInstance apply app-wide.
     */
    private static final LogUtils CONFIG = new LogUtils();
    /**
     * A single thread keeps file lines in the order they were logged; as a daemon it does not keep
     * the process alive.
     */
    private static final ExecutorService FILE_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "LogUtils-file");
        thread.setDaemon(true);
        return thread;
    });

    private boolean logSwitch = true;
    private boolean consoleSwitch = true;
    private boolean borderSwitch = false;
    private boolean singleTagSwitch = true;
    private boolean stackSwitch = false;
    private boolean fileSwitch = false;
    private String globalTag = "";
    private String filePrefix = "util";
    private String fileSuffix = ".txt";
    /**
     * How many frames stackText prints, starting at the caller; setStackCount keeps it at 1 or
     * more.
     */
    private int stackCount = 1;
    /**
     * Extra frames skipped past the first frame outside LogUtils, so the reported caller can lie
     * further out on the stack.
     */
    private int stackOffset = 0;
    /**
     * The console takes an entry only when its priority is at least logLevel, and fileLevel does
     * the same for the file, so the two can differ, e.g. WARN and up on screen but everything in
     * the file.
     */
    private int logLevel = Log.VERBOSE;
    private int fileLevel = Log.VERBOSE;
    private int maxLines = 0;
    private Printer printer;
    /**
     * Checked in insertion order by formatObject, so the first registered type that matches wins;
     * re-adding a type replaces the formatter but keeps its original position.
     */
    private final Map<Class<?>, LogFormatter> formatters = new LinkedHashMap<>();

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        return CONFIG;
    }

    public LogUtils setLogSwitch(boolean logSwitch) {
        this.logSwitch = logSwitch;
        return this;
    }

    public LogUtils setConsoleSwitch(boolean consoleSwitch) {
        this.consoleSwitch = consoleSwitch;
        return this;
    }

    public LogUtils setBorderSwitch(boolean borderSwitch) {
        this.borderSwitch = borderSwitch;
        return this;
    }

    public LogUtils setSingleTagSwitch(boolean singleTagSwitch) {
        this.singleTagSwitch = singleTagSwitch;
        return this;
    }

    public LogUtils setGlobalTag(String globalTag) {
        // A null tag is stored as empty so resolveTag falls through to globalTag's successors.
        this.globalTag = globalTag == null ? "" : globalTag;
        return this;
    }

    public LogUtils setFilePrefix(String filePrefix) {
        this.filePrefix = filePrefix;
        return this;
    }

    public LogUtils setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
        return this;
    }

    public LogUtils setStackSwitch(boolean stackSwitch) {
        this.stackSwitch = stackSwitch;
        return this;
    }

    public LogUtils setFileSwitch(boolean fileSwitch) {
        this.fileSwitch = fileSwitch;
        return this;
    }

    public LogUtils setStackCount(int stackCount) {
        this.stackCount = Math.max(1, stackCount);
        return this;
    }

    public LogUtils setStackOffset(int stackOffset) {
        this.stackOffset = Math.max(0, stackOffset);
        return this;
    }

    public LogUtils setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public LogUtils setFileLevel(int fileLevel) {
        this.fileLevel = fileLevel;
        return this;
    }

    /** Caps how many segments of a long message are printed (0: no cap). */
    public LogUtils setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public <T> LogUtils addFormatter(LogFormatter<T> formatter) {
        if (formatter != null) {
            // The key is the type argument of the formatter's subclass, e.g. new
            // LogFormatter<List<String>>() {} registers under List; without a concrete argument it
            // registers under Object and then matches every non-null value.
            formatters.put(formatterType(formatter), formatter);
        }
        return this;
    }

    public LogUtils setPrinter(Printer printer) {
        this.printer = printer;
        return this;
    }

    // ---- entry points ----

    public static void v(Object... contents) {
        CONFIG.write(Log.VERBOSE, null, contents);
    }

    public static void d(Object... contents) {
        CONFIG.write(Log.DEBUG, null, contents);
    }

    public static void debug(Object... contents) {
        CONFIG.write(Log.DEBUG, null, contents);
    }

    public static void log(Object... contents) {
        CONFIG.write(Log.DEBUG, null, contents);
    }

    public static void print(Object... contents) {
        CONFIG.write(Log.DEBUG, null, contents);
    }

    /**
     * The only entry point that passes a tag; it wins over globalTag and the caller's class name.
     */
    public static void dTag(String tag, Object... contents) {
        CONFIG.write(Log.DEBUG, tag, contents);
    }

    public static void i(Object... contents) {
        CONFIG.write(Log.INFO, null, contents);
    }

    public static void info(Object... contents) {
        CONFIG.write(Log.INFO, null, contents);
    }

    public static void w(Object... contents) {
        CONFIG.write(Log.WARN, null, contents);
    }

    public static void warn(Object... contents) {
        CONFIG.write(Log.WARN, null, contents);
    }

    public static void error(Object... contents) {
        CONFIG.write(Log.ERROR, null, contents);
    }

    /** Logs which activity is now in front. */
    public static void logActivity(Activity activity) {
        CONFIG.write(Log.DEBUG, null, "Activity: " + (activity == null ? "null" : activity.getClass().getName()));
    }

    /** Logs an editor action (IME action id and key event) of a text field. */
    public static void printKeyEvent(View view, int actionId, KeyEvent event) {
        CONFIG.write(Log.DEBUG, null, "onEditorAction: view=" + (view == null ? "null" : view.getClass().getSimpleName())
                + " actionId=" + actionId + " event=" + event);
    }

    // ---- internals ----

    private void write(int priority, String tag, Object... contents) {
        // Checked first so a disabled logger does no stack walk or formatting.
        if (!logSwitch) {
            return;
        }
        // Each target is decided on its own; if neither takes this priority the call ends before
        // the stack walk.
        boolean toConsole = consoleSwitch && priority >= logLevel;
        boolean toFile = fileSwitch && priority >= fileLevel;
        if (!toConsole && !toFile) {
            return;
        }
        // Found once and shared by the tag and the stack text, so both name the same frame.
        StackTraceElement caller = findCaller();
        String realTag = resolveTag(tag, caller);
        String body = formatContents(contents);
        // Stack lines go above the body and the border wraps both, so a bordered entry includes
        // the stack.
        if (stackSwitch) {
            body = stackText(caller) + LINE_SEP + body;
        }
        if (borderSwitch) {
            body = "┌────────" + LINE_SEP + body + LINE_SEP + "└────────";
        }
        if (toConsole) {
            printConsole(priority, realTag, body);
        }
        if (toFile) {
            printFile(priority, realTag, body);
        }
    }

    /**
     * Order: explicit tag, then globalTag, then the caller's simple class name, then "LogUtils"
     * when no caller frame was found; com.app.MainActivity$1 becomes MainActivity.
     */
    private String resolveTag(String tag, StackTraceElement caller) {
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }
        if (!TextUtils.isEmpty(globalTag)) {
            return globalTag;
        }
        if (caller == null) {
            return "LogUtils";
        }
        String className = caller.getClassName();
        int dot = className.lastIndexOf('.');
        if (dot >= 0) {
            className = className.substring(dot + 1);
        }
        int inner = className.indexOf('$');
        // Cuts only at a '$' after the first character, so a name starting with '$' stays whole.
        if (inner > 0) {
            className = className.substring(0, inner);
        }
        return className;
    }

    /**
     * Walks a fresh stack trace past LogUtils' own frames; the first other frame is the code that
     * called an entry point, then stackOffset moves further out, clamped to the last frame.
     * Returns null only when every frame belongs to LogUtils.
     */
    private StackTraceElement findCaller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String self = LogUtils.class.getName();
        for (int i = 0; i < trace.length; i++) {
            if (!trace[i].getClassName().equals(self)) {
                int index = Math.min(i + stackOffset, trace.length - 1);
                return trace[index];
            }
        }
        return null;
    }

    /**
     * Takes a new trace, finds the caller's frame in it by equality, then lists stackCount frames
     * from there outward, each prefixed "at "; stackCount 3 gives the caller and the two frames
     * that called it. When the frame is not found it falls back to the caller alone, or empty text
     * for null.
     */
    private String stackText(StackTraceElement caller) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        int start = -1;
        for (int i = 0; i < trace.length; i++) {
            if (trace[i] == caller || trace[i].equals(caller)) {
                start = i;
                break;
            }
        }
        if (start < 0) {
            return caller == null ? "" : caller.toString();
        }
        for (int i = start; i < trace.length && i < start + stackCount; i++) {
            if (sb.length() > 0) {
                sb.append(LINE_SEP);
            }
            sb.append("at ").append(trace[i].toString());
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private String formatContents(Object[] contents) {
        // A null varargs array, as from v((Object[]) null), is logged as "null".
        if (contents == null) {
            return "null";
        }
        // One argument is formatted alone; several are formatted one by one and joined with single
        // spaces, so ("id", 7) gives "id 7".
        if (contents.length == 1) {
            return formatObject(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(formatObject(content));
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private String formatObject(Object object) {
        if (object == null) {
            return "null";
        }
        // Registered formatters are tried before the built-in cases, so one for Throwable or
        // Object replaces them.
        for (Map.Entry<Class<?>, LogFormatter> entry : formatters.entrySet()) {
            if (entry.getKey().isInstance(object)) {
                return entry.getValue().format(object);
            }
        }
        if (object instanceof Throwable) {
            return Log.getStackTraceString((Throwable) object);
        }
        // Only object arrays are expanded, nested ones too; primitive arrays fall through to
        // String.valueOf.
        if (object instanceof Object[]) {
            return java.util.Arrays.deepToString((Object[]) object);
        }
        return String.valueOf(object);
    }

    private void printConsole(int priority, String tag, String body) {
        // Ceiling division into MAX_LEN pieces: 7000 characters give (7000 + 2999) / 3000 = 3
        // segments, cut at 3000 and 6000; an empty body gives 0 and is still printed once.
        int segments = (body.length() + MAX_LEN - 1) / MAX_LEN;
        if (segments <= 1) {
            printLine(priority, tag, body);
            return;
        }
        // With maxLines 2 the same 7000-character body prints only its first 6000 characters on
        // the console; the file still gets the whole body.
        if (maxLines > 0) {
            segments = Math.min(segments, maxLines);
        }
        for (int i = 0; i < segments; i++) {
            int end = Math.min(body.length(), (i + 1) * MAX_LEN);
            printLine(priority, tag, body.substring(i * MAX_LEN, end));
        }
    }

    private void printLine(int priority, String tag, String msg) {
        // A Printer replaces logcat for every segment; file output is unaffected.
        if (printer != null) {
            printer.print(priority, tag, msg);
        } else {
            Log.println(priority, tag, msg);
        }
    }

    /** Appends to files/log/PREFIX-yyyy-MM-dd SUFFIX of the app, on one background thread. */
    private void printFile(int priority, String tag, String body) {
        // Without an application context there is no files directory, so the entry is dropped.
        Context context = ApplicationUtils.getApplication();
        if (context == null) {
            return;
        }
        // Time, line text and file name are built on the calling thread, so the stamp and the
        // day's file reflect when the call was made, not when the queue reached it.
        final Date now = new Date();
        // The letter is indexed by priority - 1: Log.VERBOSE 2 gives 'V', DEBUG 3 gives 'D', up to
        // ASSERT 7 giving 'A'; other values are clamped into the string.
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + " " + "VVDIWEA".charAt(Math.max(0, Math.min(6, priority - 1))) + "/" + tag + ": " + body + LINE_SEP;
        final File dir = new File(context.getFilesDir(), "log");
        // With the defaults the name is util-, the day, then .txt, so each day starts a new file.
        final String name = filePrefix + "-" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + fileSuffix;
        FILE_EXECUTOR.execute(() -> {
            // If the log directory cannot be created the line is dropped.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // Opened in append mode and closed after each line, so nothing stays open between
            // entries.
            try (FileWriter writer = new FileWriter(new File(dir, name), true)) {
                writer.write(line);
            } catch (IOException e) {
                // Reported with Log.e directly; going through write would queue another file
                // write.
                Log.e("LogUtils", "log file write failed", e);
            }
        });
    }

    /**
     * Reads the type argument of the formatter's direct superclass; a parameterized argument such
     * as Map<String, Integer> yields its raw class Map, and anything else, such as a type
     * variable, falls back to Object.class.
     */
    private static Class<?> formatterType(LogFormatter<?> formatter) {
        java.lang.reflect.Type type = formatter.getClass().getGenericSuperclass();
        if (type instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof java.lang.reflect.ParameterizedType) {
                arg = ((java.lang.reflect.ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }
}
