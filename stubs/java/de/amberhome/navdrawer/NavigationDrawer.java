// Stand-in for the AmberHome NavigationDrawer B4A library, written from the call sites: a content panel filling
// the parent and a navigation panel of the given width on one side, shown over a dimmed content when opened.
package de.amberhome.navdrawer;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
    public static final int GRAVITY_RIGHT = Gravity.RIGHT;

    private PanelWrapper content, navigation;
    private View scrim;
    private int gravity;

    /** Gravity (GRAVITY_RIGHT, or Gravity.LEFT) is the side the navigation panel comes from. */
    public void Initialize2(BA ba, String EventName, PanelWrapper Parent, int NavWidth, int Gravity) {
        ViewGroup parent = Parent.getObject();
        DisplayMetrics dm = parent.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        int width = parent.getWidth() > 0 ? parent.getWidth() : lp != null && lp.width >= 0 ? lp.width : dm.widthPixels;
        int height = parent.getHeight() > 0 ? parent.getHeight() : lp != null && lp.height >= 0 ? lp.height : dm.heightPixels;
        gravity = Gravity;
        content = new PanelWrapper();
        content.setObject(new BALayout(parent.getContext()));
        Parent.AddView(content.getObject(), 0, 0, width, height);
        scrim = new View(parent.getContext());
        scrim.setBackgroundColor(0x99000000);
        scrim.setVisibility(View.GONE);
        scrim.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CloseDrawer2(gravity);
            }
        });
        Parent.AddView(scrim, 0, 0, width, height);
        navigation = new PanelWrapper();
        navigation.setObject(new BALayout(parent.getContext()));
        navigation.getObject().setClickable(true);
        navigation.getObject().setBackgroundColor(0xFFFFFFFF);
        navigation.getObject().setVisibility(View.GONE);
        Parent.AddView(navigation.getObject(), onRight(Gravity) ? width - NavWidth : 0, 0, NavWidth, height);
    }

    private static boolean onRight(int gravity) {
        return (gravity & Gravity.RIGHT) == Gravity.RIGHT;
    }

    public PanelWrapper getContentPanel() {
        return content;
    }

    public PanelWrapper getNavigationPanel() {
        return navigation;
    }

    public void OpenDrawer2(int Gravity) {
        if (onRight(Gravity) != onRight(gravity))
            return;
        scrim.setVisibility(View.VISIBLE);
        scrim.bringToFront();
        navigation.getObject().setVisibility(View.VISIBLE);
        navigation.getObject().bringToFront();
    }

    public void CloseDrawer2(int Gravity) {
        if (onRight(Gravity) != onRight(gravity))
            return;
        navigation.getObject().setVisibility(View.GONE);
        scrim.setVisibility(View.GONE);
    }
}
