// Stand-in for B4A's runtime (anywheresoftware.b4a.Msgbox): keeps the dialogs on screen so that a paused activity closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

    public static void show(Dialog d) {
        shown.add(d);
        d.show();
    }

    public static void dismiss(boolean stopCodeAfterDismiss) {
        isDismissing = true;
        for (Dialog d : shown)
            d.dismiss();
        shown.clear();
    }
}
