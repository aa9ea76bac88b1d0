// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.ActivityWrapper): the activity's own BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.ArrayList;

public class ActivityWrapper extends ViewWrapper<BALayout> implements BA.IterableList {
    private final BA ba;

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        setObject((BALayout) ((ViewGroup) ba.activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public void reinitializeForShell(BA ba, String name) {
    }

    public LayoutValues LoadLayout(String LayoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(LayoutFile, ba, getObject());
    }

    public void AddView(View View, int Left, int Top, int Width, int Height) {
        getObject().addView(View, new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    public void Finish() {
        ba.activity.finish();
    }

    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<View>();
        addAll(getObject(), all);
        return new BA.IterableList() {
            public Object Get(int index) {
                return all.get(index);
            }

            public int getSize() {
                return all.size();
            }
        };
    }

    private static void addAll(ViewGroup g, ArrayList<View> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            all.add(v);
            if (v instanceof ViewGroup)
                addAll((ViewGroup) v, all);
        }
    }

    public Object Get(int index) {
        return getObject().getChildAt(index);
    }

    public int getSize() {
        return getObject().getChildCount();
    }
}
