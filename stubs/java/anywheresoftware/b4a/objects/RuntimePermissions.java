// Stand-in for B4A's RuntimePermissions library (anywheresoftware.b4a.objects.RuntimePermissions), written from the call sites.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class RuntimePermissions {
    /**
     * Raises activity_permissionresult(Permission, Result): at once (posted) when the permission is held, otherwise
     * after asking for it through the current activity, whose onRequestPermissionsResult raises it.
     */
    public void CheckAndRequest(BA ba, String Permission) {
        Activity a = ba.sharedProcessBA.activityBA == null || ba.sharedProcessBA.activityBA.get() == null ? ba.activity
                : ba.sharedProcessBA.activityBA.get().activity;
        boolean held = BA.applicationContext.checkSelfPermission(Permission) == PackageManager.PERMISSION_GRANTED;
        if (held || a == null)
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[]{Permission, held});
        else
            a.requestPermissions(new String[]{Permission}, 1);
    }

    /** The app's own folder on the external storage (no permission needed), made if missing; DirInternal if there is none. */
    public String GetSafeDirDefaultExternal(String SubFolder) {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        if (dir == null)
            return File.getDirInternal();
        dir = new java.io.File(dir, SubFolder);
        dir.mkdirs();
        return dir.toString();
    }
}
