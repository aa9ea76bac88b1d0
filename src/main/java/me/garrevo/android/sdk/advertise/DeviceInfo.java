package me.garrevo.android.sdk.advertise;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

import me.garrevo.android.sdk.core.utils.DeviceUtils;

/** One fact about the device, by key, for the SDK's reports. */
public class DeviceInfo {

    /**
     * An unknown key gives null. "ANDROID" gives the SDK level as an Integer, while
     * "ANDROID_VERSION" gives the release string.
     */
    public static Object getInfo(Context context, String key) {
        switch (key) {
            case "MODEL":
                return Build.MODEL;
            case "ANDROID_VERSION":
                return Build.VERSION.RELEASE;
            case "ANDROID":
                return Build.VERSION.SDK_INT;
            case "LANGUAGE":
                return Locale.getDefault().getLanguage();
            case "NETWORK_CLASS":
                return getNetworkClass(context);
            case "PACKAGE_NAME":
                return context.getPackageName();
            case "BRAND":
                return Build.BRAND;
            case "NETWORK_OPERATOR_NAME":
                return DeviceUtils.getNetworkOperatorName2(context);
            default:
                return null;
        }
    }

    /**
     * Gives "none" when nothing is connected and "wifi" on Wi-Fi. Otherwise it names a generation
     * from the mobile subtype.
     */
    private static String getNetworkClass(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Any subtype not listed above counts as "3G", including unknown (0).
            default:
                return "3G";
        }
    }
}
