/*
 * Every method hands its tag and message straight to android.util.Log. The message goes through
 * String.valueOf, so a null message is logged as the text "null". The names differ only in the Log
 * level they pick.
 */
package com.priromex.lead.shell.utility;

import android.util.Log;

/**
 * The app's logging facade over android.util.Log; every call takes a tag and a message.
 */
public class Logger {

    /**
     * log, d, debug, logMessage and logStatus all write at debug level.
     */
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logMessage(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logStatus(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * The only method that writes at verbose level.
     */
    public static void logDetail(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    /**
     * info and logInfo write at info level.
     */
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * error and logError write at error level.
     */
    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
