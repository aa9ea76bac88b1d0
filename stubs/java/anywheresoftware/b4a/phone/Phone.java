// Stand-in for B4A's Phone library (anywheresoftware.b4a.phone.Phone and its ContentChooser), written from the call sites.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** A secure (then system) setting such as "android_id"; "" when unset. */
    public static String GetSettings(String Settings) {
        String s = android.provider.Settings.Secure.getString(BA.applicationContext.getContentResolver(), Settings);
        if (s == null)
            s = android.provider.Settings.System.getString(BA.applicationContext.getContentResolver(), Settings);
        return s == null ? "" : s;
    }

    /**
     * Lets the user pick a content of a MIME type (ACTION_GET_CONTENT through the current activity); raises
     * Result(Success, Dir, FileName) with Dir "ContentDir" and FileName the content's URI.
     */
    public static class ContentChooser {
        static final int REQUEST_CODE = 4212;
        private static ContentChooser waiting;
        private String eventName;
        private BA ba;

        public void Initialize(String EventName) {
            eventName = EventName.toLowerCase(BA.cul);
        }

        public void Show(BA ba, String Mime, String Title) {
            this.ba = ba;
            Activity a = ba.sharedProcessBA.activityBA == null || ba.sharedProcessBA.activityBA.get() == null ? ba.activity
                    : ba.sharedProcessBA.activityBA.get().activity;
            if (a == null) {
                ba.raiseEventFromUI(this, eventName + "_result", false, "", "");
                return;
            }
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(Mime).addCategory(Intent.CATEGORY_OPENABLE);
            waiting = this;
            a.startActivityForResult(Intent.createChooser(i, Title), REQUEST_CODE);
        }

        /**
         * The activity's result, handed on by BA.onActivityResult: raises the Result event of the chooser that asked
         * for it. Returns false when the result is not one a chooser asked for.
         */
        public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ContentChooser c = waiting;
            if (requestCode != REQUEST_CODE || c == null)
                return false;
            waiting = null;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
                c.ba.raiseEvent(c, c.eventName + "_result", true, "ContentDir", data.getData().toString());
            else
                c.ba.raiseEvent(c, c.eventName + "_result", false, "", "");
            return true;
        }
    }
}
