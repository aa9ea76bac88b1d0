// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.NotificationWrapper): builds an android.app.Notification
// on a channel of the given importance; getObject() returns the built Notification.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Object> {
    public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;
    private boolean sound = true, vibrate = true, light = true, insistent, autoCancel;
    private int importance;
    private String icon = "icon";

    public void Initialize2(int ImportanceLevel) {
        importance = ImportanceLevel;
        setObject(new Notification.Builder(BA.applicationContext, channelId()));
    }

    private String channelId() {
        return "channel_" + importance + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
    }

    /** The name of a drawable resource of the app; the app's icon if it has none. */
    public void setIcon(String s) {
        icon = s;
    }

    public void setSound(boolean v) {
        sound = v;
    }

    public void setVibrate(boolean v) {
        vibrate = v;
    }

    public void setLight(boolean v) {
        light = v;
    }

    public void setInsistent(boolean v) {
        insistent = v;
    }

    public void setAutoCancel(boolean v) {
        autoCancel = v;
    }

    /** Title and body, and the module started when the notification is tapped: a Class, its name, or "" for the calling module. */
    public void SetInfoNew(BA ba, CharSequence Title, CharSequence Body, Object Activity) throws ClassNotFoundException {
        Class<?> c = Activity instanceof Class ? (Class<?>) Activity
                : Activity == null || Activity.toString().length() == 0 ? Class.forName(ba.className)
                : Class.forName(BA.applicationContext.getPackageName() + "." + Activity.toString().toLowerCase(BA.cul));
        Intent i = new Intent(ba.context, c);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        builder().setContentTitle(Title).setContentText(Body).setContentIntent(Service.class.isAssignableFrom(c)
                ? PendingIntent.getService(ba.context, 0, i, flags) : PendingIntent.getActivity(ba.context, 0, i, flags));
    }

    private Notification.Builder builder() {
        return (Notification.Builder) super.getObject();
    }

    /** Builds the notification (creating its channel). */
    @Override
    public Object getObject() {
        Context c = BA.applicationContext;
        NotificationChannel ch = new NotificationChannel(channelId(), "Notifications", importance);
        ch.enableVibration(vibrate);
        ch.enableLights(light);
        if (!sound)
            ch.setSound(null, null);
        ((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(ch);
        int id = c.getResources().getIdentifier(icon, "drawable", c.getPackageName());
        if (id == 0)
            id = c.getApplicationInfo().icon != 0 ? c.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        Notification n = builder().setChannelId(channelId()).setSmallIcon(id).setAutoCancel(autoCancel).build();
        if (insistent)
            n.flags |= Notification.FLAG_INSISTENT;
        return n;
    }
}
