// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.Timer): raises EventName_Tick every Interval ms while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, eventName + "_tick");
        }
    };

    public void Initialize(BA ba, String EventName, long Interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
        this.interval = Interval;
    }

    public void setEnabled(boolean Enabled) {
        BA.handler.removeCallbacks(tick);
        enabled = Enabled;
        if (Enabled)
            BA.handler.postDelayed(tick, interval);
    }
}
