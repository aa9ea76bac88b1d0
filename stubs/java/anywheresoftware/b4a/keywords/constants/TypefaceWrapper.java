// Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.constants.TypefaceWrapper): fonts from the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    /** B4A's built-in Material Icons font is not shipped here: the default font stands in for it. */
    public static Typeface getMATERIALICONS() {
        return Typeface.DEFAULT;
    }

    public static Typeface LoadFromAssets(String FileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), FileName);
    }
}
