package me.garrevo.android.sdk.core.network;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import me.garrevo.android.sdk.core.command.Command;
import me.garrevo.android.sdk.core.command.CommandHandler;
import me.garrevo.android.sdk.core.db.EventDatabase;
import me.garrevo.android.sdk.core.event.StoredEvent;
import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.EventHelper;
import me.garrevo.android.sdk.core.utils.TimeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sync with the SDK server: uploads the oldest stored events, deletes them once the server has them and notes the
 * sync time; the server's answer carries the commands it has for the device, each handed to CommandHandler.
 */
public class EventSendTask extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public EventSendTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // At most 500 events per sync. Any beyond that wait for the next one.
            List<StoredEvent> events = EventDatabase.getEvents(500);
            JSONObject body = new JSONObject();
            body.put("events", EventHelper.joinEvents(events));
            JSONObject answer = new JSONObject(NetworkSender.getInstance().post("events.php", body));
            // Reached only once the server has answered 2xx with JSON, so a failed upload keeps
            // its events. Deleting up to the highest id read keeps events stored during the
            // request.
            if (!events.isEmpty()) {
                EventDatabase.deleteEvents(events.get(events.size() - 1).getId());
            }
            // Noted even when no events were sent.
            SdkSettings.getInstance().setLastSyncTime(TimeUtils.nowSeconds());

            JSONArray commands = answer.optJSONArray("commands");
            // A missing "commands" means none. A command that throws ends the loop and skips the
            // rest.
            for (int i = 0; commands != null && i < commands.length(); i++) {
                new CommandHandler(context).handle(new Command(commands.getJSONObject(i)));
            }
        } catch (Throwable e) {
            DebugLog.debug("DEBUG_GARREVO", "EventSendTask", e);
        }
        return null;
    }
}
