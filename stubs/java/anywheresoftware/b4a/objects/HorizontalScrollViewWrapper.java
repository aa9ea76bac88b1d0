// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.HorizontalScrollViewWrapper): a HorizontalScrollView holding
// one inner panel that scrolls; the panel's Width is the scrolled width.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    protected HorizontalScrollView createView(BA ba) {
        HorizontalScrollView sv = new HorizontalScrollView(ba.context);
        sv.addView(new ScrollViewWrapper.InnerPanel(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return sv;
    }

    public PanelWrapper getPanel() {
        return ScrollViewWrapper.InnerPanelWrapper.of(getObject());
    }

    /** Scrolls to the right end (true) or the left end (false), once the views are laid out. */
    public void FullScroll(final boolean Right) {
        final HorizontalScrollView sv = getObject();
        sv.post(new Runnable() {
            public void run() {
                sv.fullScroll(Right ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
            }
        });
    }
}
