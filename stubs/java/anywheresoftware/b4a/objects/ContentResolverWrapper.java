// Stand-in for B4A's ContentResolver library (anywheresoftware.b4a.objects.ContentResolverWrapper), written from the call sites.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper {
    public void Initialize(String EventName) {
    }

    /** Queries the content provider of Uri; an empty Selection or SortOrder means none. */
    public SQL.CursorWrapper Query(UriWrapper Uri, String[] Projection, String Selection, String[] SelectionArgs, String SortOrder) {
        SQL.CursorWrapper c = new SQL.CursorWrapper();
        c.setObject(BA.applicationContext.getContentResolver().query(Uri.getObject(), Projection,
                emptyToNull(Selection), SelectionArgs, emptyToNull(SortOrder)));
        return c;
    }

    private static String emptyToNull(String s) {
        return s == null || s.length() == 0 ? null : s;
    }

    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String UriString) {
            setObject(Uri.parse(UriString));
        }
    }
}
