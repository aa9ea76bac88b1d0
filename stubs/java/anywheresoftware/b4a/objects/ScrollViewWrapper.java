// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.ScrollViewWrapper): a ScrollView holding one inner panel
// (a BALayout) that scrolls; the panel's Height is the scrolled height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(BA ba) {
        ScrollView sv = new ScrollView(ba.context);
        sv.addView(new InnerPanel(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return sv;
    }

    public PanelWrapper getPanel() {
        return InnerPanelWrapper.of(getObject());
    }

    /** The inner panel: a size it was given is its size even when the scroll view measures it without bounds; unset, it fills the scroll view. */
    static class InnerPanel extends BALayout {
        InnerPanel(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            super.onMeasure(exact(lp.width, widthMeasureSpec), exact(lp.height, heightMeasureSpec));
        }

        private static int exact(int size, int spec) {
            return MeasureSpec.makeMeasureSpec(size >= 0 ? size : MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
        }
    }

    /** The panel's Width and Height are its own layout size (the scroll view's, while unset). */
    static class InnerPanelWrapper extends PanelWrapper {
        static PanelWrapper of(ViewGroup scrollView) {
            PanelWrapper p = new InnerPanelWrapper();
            p.setObject((ViewGroup) scrollView.getChildAt(0));
            return p;
        }

        private int outer(boolean width) {
            View sv = (View) getObject().getParent();
            ViewGroup.LayoutParams lp = sv.getLayoutParams();
            int s = lp == null ? -1 : width ? lp.width : lp.height;
            return s >= 0 ? s : width ? sv.getWidth() : sv.getHeight();
        }

        @Override
        public int getWidth() {
            int w = getObject().getLayoutParams().width;
            return w >= 0 ? w : outer(true);
        }

        @Override
        public void setWidth(int width) {
            getObject().getLayoutParams().width = width;
            getObject().requestLayout();
        }

        @Override
        public int getHeight() {
            int h = getObject().getLayoutParams().height;
            return h >= 0 ? h : outer(false);
        }

        @Override
        public void setHeight(int height) {
            getObject().getLayoutParams().height = height;
            getObject().requestLayout();
        }
    }
}
