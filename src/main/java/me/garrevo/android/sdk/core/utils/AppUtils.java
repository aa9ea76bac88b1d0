/*
 * Static helpers for the host app and its surroundings: random ids, push re-registration when the
 * config id changes, Google Play services presence and version, permission and package checks,
 * opening a URL, install time and drawable lookup. No state is kept here; each method reads the
 * passed Context or the SdkConfig and SdkSettings singletons. Most methods catch failures and
 * return a fallback (false, 0, -1 or -2) instead of throwing, so callers test for those values
 * rather than catch.
 */
package me.garrevo.android.sdk.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.UUID;

import me.garrevo.android.sdk.core.config.SdkConfig;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.push.fcm.FcmRegistrar;

public class AppUtils {

    /**
     * Returns a random version 4 UUID in its 36-character hyphenated form, a new value on each
     * call.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * With an unchanged id, messaging is re-created from the SdkConfig id, but only if
     * isPlayServicesAvailable says yes. With a different id, the new id is stored in SdkSettings
     * first, then the id SdkConfig reports and the new id both go to FcmRegistrar, and Play
     * services is not checked on that path.
     */
    public static void updatePushRegistration(Context context, Long newConfigId) {
        if (SdkConfig.getInstance().getConfigId() == newConfigId) {
            if (isPlayServicesAvailable(context))
                FcmRegistrar.createMessaging(context, SdkConfig.getInstance().getConfigId());
        } else {
            SdkSettings.getInstance().setConfigId(newConfigId);
            FcmRegistrar.createMessaging(context, SdkConfig.getInstance().getConfigId(), newConfigId);
        }
    }

    /**
     * Counts Play services as available on SUCCESS and also when it needs a version update, is
     * updating, or reports sign-in required or failed. Any other result code, or an error while
     * loading or calling the API, gives false.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        boolean isAvailable = false;
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
            if (ConnectionResult.SUCCESS == resultCode) {
                isAvailable = true;
            } else if (ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED == resultCode) {
                isAvailable = true;
            } else if (ConnectionResult.SERVICE_UPDATING == resultCode) {
                isAvailable = true;
            } else if (ConnectionResult.SIGN_IN_REQUIRED == resultCode) {
                isAvailable = true;
            } else if (ConnectionResult.SIGN_IN_FAILED == resultCode) {
                isAvailable = true;
            }
        } catch (NoClassDefFoundError e) {
            // Reached when the Play services client classes cannot be loaded at runtime; the
            // result stays false.
            DebugLog.debug("DEBUG_GARREVO", "checkPlayServices:hooray  ");
        } catch (Exception e) {
            DebugLog.debug("DEBUG_GARREVO", "checkPlayServices:hooray  ", e);
        }
        return isAvailable;
    }

    /**
     * Asks PackageManager whether this app's own package holds the given permission; any exception
     * during the check gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            PackageManager packageManager = context.getPackageManager();
            int isGranted = packageManager.checkPermission(permission, context.getPackageName());
            if (PackageManager.PERMISSION_GRANTED == isGranted) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * @return the version code of Google Play services,
     * 0 if the class could not be loaded,
     * -1 if the package was not found,
     * -2 on any other error
     */
    public static int getPlayServicesVersion(Context context) {
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            // Looks up the Play services package by its fixed name with no extra flags and reads
            // its int versionCode.
            PackageInfo info = pm.getPackageInfo("com.google.android.gms", 0);
            versionCode = info.versionCode;
        } catch (NoClassDefFoundError e) {
            DebugLog.debug("DEBUG_GARREVO", "getGooglePlayServiceVersion: 0 ", e);
            versionCode = 0;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.debug("DEBUG_GARREVO", "getGooglePlayServiceVersion:-1", e);

            versionCode = -1;
        } catch (Throwable e) {
            DebugLog.debug("DEBUG_GARREVO", "getGooglePlayServiceVersion:-2", e);
            versionCode = -2;
        }
        return versionCode;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context such as the application
     * context. Nothing is caught, so if no activity handles the URI, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns the epoch-millisecond time this app's own package was first installed, or 0 if the
     * package lookup fails.
     */
    public static long getFirstInstallTime(Context context) {
        long firstInstallTime = 0;
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    /**
     * A null name gives false without a query. The PackageInfo is thrown away because a lookup
     * that does not throw already means the package is installed, and any throwable counts as not
     * installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        final PackageManager pm = context.getPackageManager();
        if (packageName != null) {
            try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            } catch (Throwable ignored) {
            }
        }
        return installed;
    }

    /**
     * Finds a drawable by name in this app's package. getIdentifier returns 0 when nothing
     * matches, so -1 appears only when the lookup throws, and callers must treat both 0 and -1 as
     * not found.
     */
    public static int getDrawableId(Context context, String iconTitle) {
        int res = -1;
        try {
            res = context.getResources().getIdentifier(
                    iconTitle, "drawable",
                    context.getPackageName());
        } catch (Throwable ignored) {

        }
        return res;
    }

    /**
     * Returns 0 for a null name, for a name with no match and for a thrown Exception alike, so a
     * single check against 0 covers each of those cases.
     */
    public static int getDrawableIdSafe(Context context, String iconTitle) {
        int res = 0;
        try {
            if (iconTitle != null) {
                res = context.getResources().getIdentifier(
                        iconTitle, "drawable",
                        context.getPackageName());
            }

        } catch (Exception ignored) {

        }
        return res;
    }

}
