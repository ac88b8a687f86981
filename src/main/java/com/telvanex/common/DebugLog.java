/*
 * Static-only logging facade. Every method builds a tag and a message and hands them to one
 * android.util.Log call. Short names such as i, w and e forward to the full ones.
 */
package com.telvanex.common;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's log: each level writes to android.util.Log under the caller's tag. The message is
 * followed by the extra arguments, separated by spaces; debugFormat formats them into it instead.
 */
public final class DebugLog {

    private DebugLog() {
    }

    private static String join(String message, Object... args) {
        // String.valueOf turns a null message into "null". Each argument follows after one space,
        // so join("a", 1, null) gives "a 1 null", and a null array adds nothing.
        StringBuilder builder = new StringBuilder(String.valueOf(message));
        if (args != null) {
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
        }
        return builder.toString();
    }

    private static String tag(String tag) {
        return tag == null ? "DebugLog" : tag;
    }

    public static void verbose(String tag, String message, Object... args) {
        Log.v(tag(tag), join(message, args));
    }

    public static void debug(String tag, String message, Object... args) {
        Log.d(tag(tag), join(message, args));
    }

    public static void info(String tag, String message, Object... args) {
        Log.i(tag(tag), join(message, args));
    }

    public static void warning(String tag, String message, Object... args) {
        Log.w(tag(tag), join(message, args));
    }

    public static void error(String tag, String message, Object... args) {
        Log.e(tag(tag), join(message, args));
    }

    public static void log(String tag, String message, Object... args) {
        // log is an alias for debug.
        debug(tag, message, args);
    }

    /** Logs with the stack of the caller, for tracing where a call came from. */
    public static void trace(String tag, String message, Object... args) {
        // The Throwable is never thrown; it only carries the caller's stack into the log entry.
        Log.d(tag(tag), join(message, args), new Throwable("trace"));
    }

    public static void i(String tag, String message, Object... args) {
        info(tag, message, args);
    }

    public static void w(String tag, String message, Object... args) {
        warning(tag, message, args);
    }

    public static void warn(String tag, String message, Object... args) {
        warning(tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        error(tag, message, args);
    }

    public static void debugFormat(String tag, String format, Object... args) {
        // Unlike the other methods, args fill format specifiers here, and a format that does not
        // match them makes String.format throw.
        Log.d(tag(tag), String.format(format, args));
    }

    public static void debugContext(String tag, String message, Context context) {
        // A null context logs "[null]" instead of a package name.
        Log.d(tag(tag), message + " [" + (context == null ? null : context.getPackageName()) + "]");
    }
}
