/*
 * String codes "0" to "15", passed by Logger.log as the event name of a log entry.
 */
package me.garrevo.android.sdk.core.log;

public class LogCode {
    public static String CODE_0 = "0";
    public static String CODE_1 = "1";
    public static String CODE_2 = "2";
    public static String CODE_3 = "3";
    public static String CODE_4 = "4";
    /**
     * CommandHandler sends this code when its scheduler branch throws.
     */
    public static String CODE_5 = "5";// COMMAND
    public static String CODE_6 = "6";
    public static String CODE_7 = "7";
    public static String CODE_8 = "8";
    public static String CODE_9 = "9";
    public static String CODE_10 = "10";
    public static String CODE_11 = "11";
    public static String CODE_12 = "12";
    public static String CODE_13 = "13";
    public static String CODE_14 = "14";
    public static String CODE_15 = "15";
}
