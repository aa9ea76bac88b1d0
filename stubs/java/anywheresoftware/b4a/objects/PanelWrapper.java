// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.PanelWrapper), written from the call sites.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    @Override
    protected ViewGroup createView(BA ba) {
        return new BALayout(ba.context);
    }

    public void AddView(View View, int Left, int Top, int Width, int Height) {
        getObject().addView(View, new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    public ConcreteViewWrapper GetView(int Index) {
        ConcreteViewWrapper c = new ConcreteViewWrapper();
        c.setObject(getObject().getChildAt(Index));
        return c;
    }

    public anywheresoftware.b4a.keywords.LayoutValues LoadLayout(String LayoutFile, BA ba) throws Exception {
        return anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(LayoutFile, ba, getObject());
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public Object Get(int index) {
        return getObject().getChildAt(index);
    }

    public int getSize() {
        return getObject().getChildCount();
    }
}
