// Stand-in for B4A's FirebaseNotifications library (anywheresoftware.b4a.objects.FirebaseNotificationsService), plain:
// no Google service. A message reaches the app as the service's starting intent, its data in the extras.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper extends AbsObjectWrapper<Object> {
        /** The token getToken returns; a test or the host may set it ("" = none yet). */
        public static String token = "";
        /** The topics subscribed to, in order. */
        public static final Set<String> topics = new LinkedHashSet<String>();
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String EventName) {
            this.ba = ba;
            this.eventName = EventName.toLowerCase(BA.cul);
            setObject(this);
        }

        public void SubscribeToTopic(String Topic) {
            // This only records the topic; B4A's library subscribes through Firebase.
            topics.add(Topic);
        }

        public String getToken() {
            return token;
        }

        /** An intent carrying message data raises MessageArrived with it and returns true; any other returns false. */
        public boolean HandleIntent(Intent Intent) {
            Bundle extras = Intent == null ? null : Intent.getExtras();
            if (extras == null || extras.isEmpty())
                return false;
            Map data = new Map();
            data.Initialize();
            for (String key : extras.keySet())
                data.Put(key, String.valueOf(extras.get(key)));
            RemoteMessageWrapper rm = new RemoteMessageWrapper();
            rm.setObject(data);
            ba.raiseEvent(this, eventName + "_messagearrived", rm);
            return true;
        }
    }

    /** A message: its data as a B4A Map. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Object> {
        public Map GetData() {
            return (Map) getObject();
        }
    }
}
