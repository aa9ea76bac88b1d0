/*
 * Sets up a Firebase app tied to a sender (project) number, starts an asynchronous token fetch on
 * it, and builds a FirebaseMessaging object for it through reflection. One cached FirebaseApp is
 * reused across calls unless a caller forces a replacement because the project number changed.
 * Fetched tokens pass through handleToken, which stores them in SdkSettings and queues a
 * registration job when the token is new. register reads the project number from SdkConfig and
 * skips all setup when it is zero.
 */
package me.garrevo.android.sdk.core.push.fcm;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import me.garrevo.android.sdk.core.config.SdkConfig;
import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.log.LogCode;
import me.garrevo.android.sdk.core.log.Logger;
import me.garrevo.android.sdk.core.job.JobManager;
import me.garrevo.android.sdk.core.job.RegisterTokenTask;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.AppUtils;

public class FcmRegistrar {

    /**
     * Name of the secondary FirebaseApp created by the SDK
     */
    static String appName = "GarrevoSDK";

    /**
     * Cached app shared by every createMessaging call; null until the first successful init, and
     * again after a failed forced replacement.
     */
    private static FirebaseApp firebaseApp;

    /**
     * init FirebaseApp
     * @param forceReplace firebase ap will be destroyed and init from scratch if this value is true
     * @return FirebaseApp instance to work with
     */
    private static FirebaseApp initFirebaseApp(Context context, Long projectNumber, boolean forceReplace) {
        // Reuse path: with a cached app and no forced replacement, the options, including
        // projectNumber, are ignored entirely.
        if (firebaseApp != null && !forceReplace) {
            return firebaseApp;
        }

        if (firebaseApp != null) {
            // Deleting the app before re-creating it frees the appName registration so that the
            // name can be used again below.
            firebaseApp.delete();
            firebaseApp = null;
        }
        // Only the sender id varies between apps; it is the decimal form of projectNumber, e.g.
        // 123456 becomes "123456".
        FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
                .setGcmSenderId(String.valueOf(projectNumber))
                .setApplicationId("OMIT_ID")
                .setApiKey("OMIT_KEY")
                .build();

        try {
            // FirebaseApp.getInstance throws IllegalStateException when no default app exists, so
            // here it only acts as a probe. If a default app exists, the SDK's options go into a
            // separate app named appName and the host's default app is left alone. Otherwise the
            // catch branch makes these options the default app.
            FirebaseApp.getInstance();
            firebaseApp = FirebaseApp.initializeApp(context, firebaseOptions, appName);
        } catch (IllegalStateException e) {
            try {
                // Any failure here is swallowed. firebaseApp then stays null, because a forced
                // replacement cleared it above, and callers treat null as no messaging.
                firebaseApp = FirebaseApp.initializeApp(context, firebaseOptions);
            } catch (Exception ignore) {

            }
        }
        return firebaseApp;
    }


    /**
     * Never forces a new app, so a later call with a different number still gets the first cached
     * app. Returns null when the app could not be initialised.
     */
    public static FirebaseMessaging createMessaging(final Context context, Long projectNumber){
        FirebaseApp firebaseApp = initFirebaseApp(context, projectNumber, false);
        if(firebaseApp == null)return null;
        final FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance(firebaseApp);
        final FirebaseMessaging firebaseMessaging;
        // The token request is asynchronous. Its result reaches handleToken later through the
        // listener, whether or not instantiateMessaging below succeeds.
        requestToken(context, firebaseInstanceId);

        firebaseMessaging = instantiateMessaging(firebaseApp);
        return firebaseMessaging;
    }

    public static FirebaseMessaging createMessaging(final Context context, Long lastProjectNumber, Long newProjectNumber){
        // A fresh app is forced only when the number changed. Last null and new 123 gives true,
        // 123 and 123 gives false, 123 and 456 gives true, and both null gives false.
        FirebaseApp firebaseApp = initFirebaseApp(context, newProjectNumber, (lastProjectNumber == null ? newProjectNumber != null : !lastProjectNumber.equals(newProjectNumber)));
        if(firebaseApp == null)return null;
        final FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance(firebaseApp);
        final FirebaseMessaging firebaseMessaging;
        requestToken(context, firebaseInstanceId);

        firebaseMessaging = instantiateMessaging(firebaseApp);
        return firebaseMessaging;
    }

    /**
     * helper method to create Firebase Messaging class instance.
     * Firebase Messaging constructor is hidden! so we some how create it by calling this method
     * @param firebaseApp firebaseApp instance
     * @return  FirebaseMessaging instance, or null if it could not be created
     */
    @Nullable
    private static FirebaseMessaging instantiateMessaging(FirebaseApp firebaseApp) {
        FirebaseMessaging firebaseMessaging = null;

        try {
            FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance(firebaseApp);

            Constructor<?> constructor = null;
            // Looks up the non-public constructor that takes a FirebaseInstanceId, and
            // setAccessible lets newInstance call it. Each of the four reflective failures is
            // logged and ends in a null return.
            constructor = FirebaseMessaging.class.getDeclaredConstructor(FirebaseInstanceId.class);
            constructor.setAccessible(true);
            firebaseMessaging = (FirebaseMessaging) constructor.newInstance(firebaseInstanceId);
            return firebaseMessaging;
        } catch (NoSuchMethodException e) {
            DebugLog.error("Initializing Firebase Messaging failed", e.getMessage());
        } catch (IllegalAccessException e) {
            DebugLog.error("Initializing Firebase Messaging failed", e.getMessage());
        } catch (InstantiationException e) {
            DebugLog.error("Initializing Firebase Messaging failed", e.getMessage());
        } catch (InvocationTargetException e) {
            DebugLog.error("Initializing Firebase Messaging failed", e.getMessage());
        }
        return firebaseMessaging;
    }

    public static void register(Context context) {
        Long currentProjectNumber = SdkConfig.getInstance().getProjectNumber();
        // Zero means no project number is configured, so nothing is initialised.
        if(currentProjectNumber != 0)
            createMessaging(context, currentProjectNumber);
    }

    private static void requestToken(final Context context, FirebaseInstanceId firebaseInstanceId) {
        firebaseInstanceId.getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                // Runs only on success; a failed token task is not observed here.
                String token = instanceIdResult.getToken();
                handleToken(context, token);
            }
        });
    }

    public static void handleToken(Context context, String token) {
        try {

            // A null token, or one shorter than 100 characters, is only logged; processing
            // continues below with the same token.
            if (token == null) {
                Logger.log(Logger.LogLevel.ERROR, LogCode.CODE_11);
            } else if (token.length() < 100) {
                Logger.log(Logger.LogLevel.ERROR, LogCode.CODE_12);
            }

            DebugLog.error("DEBUG_GARREVO", "FCM Registration Token: " + token);
            // Only a token that differs from the stored one, or the first token, is saved and
            // queued. Repeated deliveries of the same token therefore add no extra registration
            // jobs.
            if (SdkSettings.getInstance().getFcmToken() == null || !token.equals(SdkSettings.getInstance().getFcmToken())) {
                SdkSettings.getInstance().setFcmToken(token);
                com.birbit.android.jobqueue.JobManager jm = JobManager.getQueue(context);
                // Without a job queue the token is still saved, so a later identical token will
                // not be queued.
                if (jm != null) {
                    // Each job carries a freshly generated UUID along with the token.
                    jm.addJobInBackground(new RegisterTokenTask("fcm_register", token, AppUtils.generateUuid()));
                }
            }
        } catch (Exception exception) {
            DebugLog.debug("DEBUG_GARREVO", "GarrevoPushRegistration : " + exception.getMessage());
            // Any exception from settings or the queue is logged with CODE_13 instead of
            // propagating into the Firebase listener.
            Logger.log(Logger.LogLevel.ERROR, LogCode.CODE_13,
                    Logger.toPair("ExceptionMessage", exception),
                    Logger.toPair("ExceptionStackTrace", exception));
        }
    }
}
