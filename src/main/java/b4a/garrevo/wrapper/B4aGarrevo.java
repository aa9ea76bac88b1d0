package b4a.garrevo.wrapper;

import android.util.Log;

import anywheresoftware.b4a.BA;

import me.garrevo.android.sdk.core.Garrevo;

@BA.ShortName("Garrevo")
public class B4aGarrevo {
    private String tag = "garrevo_b4a";

    /**
     * Returns "" instead of throwing when the SDK call fails; the exception is only logged at
     * debug level.
     */
    public String getGarrevoID(BA ba) {
        String mGarrevoID = "";
        try {
            mGarrevoID = Garrevo.getGarrevoID(ba.context);
        } catch (Exception ex) {
            Log.d(tag,ex.toString());
        }
        return mGarrevoID;
    }
}
