/*
 * Collects device and environment facts: OS and build strings, Android ID and telephony id, screen
 * size, network operator, Wi-Fi MAC address, app version, free internal storage and screen state.
 * getDeviceInfoJson packs eleven of these into a JSON array where position, not a key, tells each
 * value apart, so reordering its put calls changes the output layout. The only shared state is the
 * static hasEnoughInternalMemory flag, set by checkInternalMemory. Most getters catch failures and
 * return an empty string, a default or null.
 */
package me.garrevo.android.sdk.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import me.garrevo.android.sdk.core.Garrevo;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.log.LogCode;
import me.garrevo.android.sdk.core.log.Logger;

import org.json.JSONArray;

public class DeviceUtils {
    /**
     * Starts true, so code that reads it before checkInternalMemory has run assumes there is
     * enough space.
     */
    public static boolean hasEnoughInternalMemory = true;

    public static String getSdkVersion() {
        // SDK_INT as a decimal string, e.g. "29".
        return "" + Build.VERSION.SDK_INT;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID and swaps in a fresh random UUID when it is null, equals
     * the one fixed value listed below, or is shorter than 15 characters, so a swapped result
     * differs on every call. If reading the setting throws, the empty string is returned.
     */
    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            if (null == androidId ||
                    androidId.equals("9774d56d682e549c") ||
                    androidId.length() < 15) {
                androidId = UUID.randomUUID().toString();
            }
        } catch (Exception e) {
        }
        return androidId;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Runs the same three tests as getAndroidId but reports the outcome: true exactly when
     * getAndroidId would return the system value unchanged.
     */
    public static boolean hasValidAndroidId(Context context) {
        boolean valid = false;
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (null != androidId &&
                    !androidId.equals("9774d56d682e549c") &&
                    androidId.length() >= 15) {
                valid = true;
            }
        } catch (Exception e) {
        }
        return valid;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * A missing TelephonyManager, a null id or any Throwable, such as a SecurityException when the
     * phone-state permission is not granted, all give the empty string.
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm != null ? tm.getDeviceId() : null;
            if (deviceId == null) {
                deviceId = "";
            }

        } catch (Throwable ignored) {

        }

        return deviceId;
    }

    public static boolean hasDeviceId(Context context) {
        // Relies on getDeviceId never returning null.
        return getDeviceId(context).length() > 0;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Puts height before width, so a 1080 by 1920 portrait screen gives "1920*1080"; empty on
     * failure.
     */
    public static String getDisplayResolution(Context context) {
        String displayResolution = "";
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            displayResolution = Integer.toString(height) + "*" + Integer.toString(width);
        } catch (Exception e) {
        }
        return displayResolution;
    }

    /**
     * Takes its context from Garrevo.applicationContext, not from a parameter. The first slot
     * prefers the stored SDK device id and falls back to getAndroidId, which may be a new random
     * UUID on each call; the last slot is the raw telephony id. Returns null if building the array
     * throws.
     */
    public static String getDeviceInfoJson() {
        String result = null;
        Context context = Garrevo.applicationContext;
        try {
            JSONArray jsonArray = new JSONArray();
            String deviceId = SdkSettings.getInstance().getDeviceId();
            jsonArray.put(!TextUtils.isEmpty(deviceId) ? deviceId : getAndroidId(context));
            jsonArray.put(SdkSettings.getInstance().getAppKey());
            jsonArray.put(getSdkVersion());
            jsonArray.put("Android");
            jsonArray.put(getReleaseVersion());
            jsonArray.put(getModel());
            jsonArray.put(getDisplayResolution(context));
            jsonArray.put(getNetworkOperatorName2(context));
            jsonArray.put(getBrand());
            jsonArray.put(getMacAddress());
            jsonArray.put(getDeviceId(context));
            result = jsonArray.toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns the network operator name, or the empty string when the service is missing or the
     * call throws.
     */
    public static String getNetworkOperatorName2(Context context) {
        String operatorName = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            operatorName = telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
        }
        return operatorName;
    }

    /**
     * Returns this app's own int versionCode, or 0 if its package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * Looks for the interface named wlan0, ignoring case, and writes its hardware address as
     * uppercase hex pairs joined by colons, e.g. bytes 0x0A and 0x1B give "0A:1B" once the
     * trailing colon is cut. A wlan0 without a hardware address gives the empty string; no wlan0,
     * or an enumeration failure, gives the constant 02:00:00:00:00:00.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] addr = networkInterface.getHardwareAddress();
                if (addr == null) return "";
                StringBuilder buf = new StringBuilder();
                for (byte aAddr : addr) {
                    buf.append(String.format("%02X:", aAddr));
                }
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Throwable ignored) {
        }
        return "02:00:00:00:00:00";
    }

    public static String getPackageName2(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    /**
     * Sets the flag true when at least 1024 KB is free on the data partition, e.g. 800 KB free
     * sets it false; the 1024 fallback from a failed measurement sets it true.
     */
    public static void checkInternalMemory() {
        try {
            long availableInternalMemorySize = getAvailableInternalMemoryKb();
            hasEnoughInternalMemory = 1024 <= availableInternalMemorySize;
            DebugLog.debug("getAvailableInternalMemorySize",String.valueOf(hasEnoughInternalMemory));
        } catch (Exception e) {

        }
    }

    /**
     * Free space in KB is available blocks times block size divided by 1024, e.g. 250,000 blocks
     * of 4096 bytes gives 1,000,000 KB. The long StatFs getters are used from API 18
     * (JELLY_BEAN_MR2) on and the int ones below it. On an exception a warning is logged and the
     * default 1024 is returned.
     */
    private static long getAvailableInternalMemoryKb() {
        long availableInternalMemorySize = 1024;
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize;
            long availableBlocks;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                availableBlocks = stat.getAvailableBlocksLong();
            } else {
                blockSize = stat.getBlockSize();
                availableBlocks = stat.getAvailableBlocks();
            }
            availableInternalMemorySize = availableBlocks * blockSize / 1024;

        } catch (Exception e) {
            Map<String, String> r = new WeakHashMap<String, String>();
            Logger.log(Logger.LogLevel.WARN,
                    LogCode.CODE_0,
                    Logger.toPair("ExceptionMessage", e),
                    Logger.toPair("ExceptionStackTrace", e));
        }
        return availableInternalMemorySize;
    }

    /**
     * Tells whether the device is interactive, using isInteractive from API 20 (KITKAT_WATCH) and
     * isScreenOn below it; the runtime check is why NewApi is suppressed. Defaults to true when
     * PowerManager is missing or throws.
     */
    @SuppressLint("NewApi")
    public static boolean isScreenOn(Context context) {
        boolean isScreenOn = true;
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                isScreenOn = powerManager.isInteractive();
            } else {
                isScreenOn = powerManager.isScreenOn();
            }
        } catch (Exception e) {
        }
        return isScreenOn;
    }

    /**
     * Returns the default display's size in pixels from Display.getSize, or null when the
     * WindowManager is missing or the call throws, so callers must check for null.
     */
    public static Point getWindowSize(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                final Display display = wm.getDefaultDisplay();
                final Point size = new Point();
                display.getSize(size);
                return size;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

}
