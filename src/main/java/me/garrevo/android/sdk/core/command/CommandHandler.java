/*
 * Runs one Command according to its type string. Type "c" stops or starts a JobScheduler built on
 * the stored context, then saves the command's interval and mode in SdkSettings through
 * SettingsForwarder. Type "retryPolicy" either turns retries off or saves interval, count and
 * backoff. Type "location" and any other type do nothing. A throwable in the "c" branch is logged
 * as a warning with code 5, and the outer catch swallows everything else, so handle never throws.
 */
package me.garrevo.android.sdk.core.command;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import me.garrevo.android.sdk.core.job.JobScheduler;
import me.garrevo.android.sdk.core.log.LogCode;
import me.garrevo.android.sdk.core.log.Logger;
import me.garrevo.android.sdk.core.settings.SdkSettings;

public class CommandHandler {
    private WeakReference<Context> contextRef;
    private Context context;
    private HashMap<String, Object> values;

    public CommandHandler(Context context) {
        contextRef = new WeakReference<>(context);
        this.context = context;

        // No field initializer sets values, so this check is true on every construction and a new
        // empty map is always created.
        if (values == null) {
            values = new HashMap<>();
        }
    }

    private void runCommand(Command command) {

        try {
            if ("location".equals(command.getType())) {
                // location commands are not handled here
            } else if ("c".equals(command.getType())) {
                try {
                    JobScheduler scheduler = new JobScheduler(context);
                    // Only mode 0 stops the scheduler; any other value, including negative ones,
                    // starts it.
                    if (command.getMode() == 0) {
                        scheduler.stop();
                    } else {
                        scheduler.start();
                    }
                    // These writes come after start or stop, so if the scheduler throws, neither
                    // interval nor mode is saved and only the warning is logged.
                    SettingsForwarder.applyLong(command.getInterval());
                    SettingsForwarder.applyInt(command.getMode());
                } catch (Throwable E) {
                    Logger.log(Logger.LogLevel.WARN, LogCode.CODE_5, Logger.toPair("ExceptionMessage", E), Logger.toPair("ExceptionStackTrace", E));
                }
            } else if ("retryPolicy".equals(command.getType())) {
                // Mode 0 only clears the retry flag and leaves the stored interval, count and
                // backoff as they were.
                if (command.getMode() == 0) {
                    SdkSettings.getInstance().setRetryEnabled(false);
                } else {
                    SdkSettings.getInstance().setRetryEnabled(true);
                    SdkSettings.getInstance().setRetryInterval(command.getInterval());
                    SdkSettings.getInstance().setRetryCount(command.getRetryCount());
                    SdkSettings.getInstance().setRetryBackoff(command.getRetryBackoff());
                }
            }
        } catch (Throwable E) {
        }

    }

    public void handle(Command command) {
        runCommand(command);
    }
}
