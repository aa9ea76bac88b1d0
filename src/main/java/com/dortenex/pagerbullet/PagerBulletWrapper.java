/*
 * Wraps a bullet-indicator pager view as a scriptable view object and forwards its page-change
 * callbacks as named script events. Initialize, or the designer path, builds the view through
 * _initialize, which must run before any other member because every method dereferences the por
 * field. The view is placed in a parent with BALayout.LayoutParams, and the position and size
 * accessors read and write those params directly. A nested indicator class attaches its own
 * indicator view to this wrapper's inner pager.
 */
package com.dortenex.pagerbullet;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.robohorse.pagerbullet.PagerBullet;

@BA.Author("Dariush Karimi")
@BA.Version(3.0f)
@BA.ShortName("PagerBullet")
@BA.ActivityObject
public class PagerBulletWrapper extends ViewWrapper<PagerBullet>
        implements Common.DesignerCustomView {
    /**
     * Integer codes a script can pass to setTransition, which forwards the int to the view
     * unchanged.
     */
    public static final int DEFAULT = 0;
    public static final int FRONT_TO_BACK = 1;
    public static final int BACK_TO_FRONT = 2;
    public static final int CUBE_DOWN = 3;
    public static final int CUBE_OUT = 4;
    public static final int DEPTH_PAGE = 5;
    public static final int FLIP_HORIZONTAL = 6;
    public static final int FLIP_VERTICAL = 7;
    public static final int PARALLAX_PAGE = 8;
    public static final int ROTATE_DOWN = 9;
    public static final int ROTATE_UP = 10;
    public static final int STACK = 11;
    public static final int TABLET = 12;
    public static final int ZOOM_IN = 13;
    public static final int ZOOM_OUT = 14;
    public static final int ZOOM_OUT_SIDE = 15;
    public static final int ACCORDION = 16;
    public static final int AntiClockSpinTransformation = 17;
    public static final int Clock_SpinTransformation = 18;
    public static final int CubeInDepthTransformation = 19;
    public static final int CubeInRotationTransformation = 20;
    public static final int CubeInScalingTransformation = 21;
    public static final int CubeOutDepthTransformation = 22;
    public static final int CubeOutRotationTransformation = 23;
    public static final int CubeOutScalingTransformation = 24;
    public static final int DepthTransformation = 25;
    public static final int FadeOutTransformation = 26;
    public static final int FanTransformation = 27;
    public static final int FidgetSpinTransformation = 28;
    public static final int GateTransformation = 29;
    public static final int HingeTransformation = 30;
    public static final int HorizontalFlipTransformation = 31;
    public static final int PopTransformation = 32;
    public static final int SimpleTransformation = 33;
    public static final int SpinnerTransformation = 34;
    public static final int TossTransformation = 35;
    public static final int VerticalFlipTransformation = 36;
    public static final int VerticalShutTransformation = 37;
    public static final int ZoomOutTransformation = 38;
    /**
     * The wrapped view; it is null until _initialize runs, and the inner indicator class shares it
     * through PagerBulletWrapper.this.por.
     */
    private PagerBullet por;
    private BA ba;
    /**
     * Prefix for raised event names, stored lowercased; for example, Pager becomes pager, so a
     * page selection raises pager_onpagechanged.
     */
    private String eventName;
    /**
     * Creates the view first, because setAdapter on a null por would throw, and only then attaches
     * the adapter; _initialize ignores the null it is given.
     */
    public void Initialize(final BA ba, final PagerBulletAdapter adapter, final String eventName) {
        _initialize(ba, null, eventName);
        por.setAdapter(adapter);
    }

    @BA.Hide
    @Override
    public void _initialize(final BA ba, final Object adapter, final String eventName) {
        // Event names are built from this lowercased prefix plus a lowercase suffix, so the name
        // looked up and the name raised always agree.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        por = new PagerBullet(ba.context);
        setObject(por);
        // Each callback checks subExists first, so no event is raised when the script defines no
        // handler for it.
        por.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (ba.subExists(PagerBulletWrapper.this.eventName.toLowerCase() + "_onpagechanged")) {
                    // The selected page index is the single event argument.
                    ba.raiseEventFromDifferentThread(ba.context, null, 0, PagerBulletWrapper.this.eventName.toLowerCase() + "_onpagechanged", true, new Object[]{position});
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (ba.subExists(PagerBulletWrapper.this.eventName.toLowerCase() + "_onpagescrolled")) {
                    // Arguments keep the callback's order: page index, fractional offset, then
                    // offset in pixels.
                    ba.raiseEventFromDifferentThread(ba.context, null, 0, PagerBulletWrapper.this.eventName.toLowerCase() + "_onpagescrolled", true, new Object[]{position, positionOffset, positionOffsetPixels});
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (ba.subExists(PagerBulletWrapper.this.eventName.toLowerCase() + "_onpagescrollstatechanged")) {
                    // The scroll state int is forwarded as received.
                    ba.raiseEventFromDifferentThread(ba.context, null, 0, PagerBulletWrapper.this.eventName.toLowerCase() + "_onpagescrollstatechanged", true, new Object[]{state});
                }
            }
        });
    }

    @Override
    public void DesignerCreateView(PanelWrapper parent, LabelWrapper lw, Map props) {
        // The placeholder panel's parent and bounds must be read before RemoveView detaches it;
        // the pager then takes the panel's place at the same position and size.
        AddToParent((ViewGroup) parent.getObject().getParent(), parent.getLeft(), parent.getTop(), parent.getWidth(), parent.getHeight());
        parent.RemoveView();
    }

    @BA.Hide
    public void AddToParent(ViewGroup ParentView, @BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Width, @BA.Pixel int Height) {
        // Attaching with BALayout.LayoutParams is what the Left, Top, Width and Height accessors
        // below rely on when they cast getLayoutParams.
        ParentView.addView(por, new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    @Override
    public void setLeft(final int value) {
        ((BALayout.LayoutParams) por.getLayoutParams()).left = value;
        // Changing the params field alone does not move the view, so the parent is asked to lay
        // out again; this needs the view to already have a parent.
        por.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        // Returns the stored params value rather than a measured position, so it reflects the last
        // set value or the AddToParent value even before layout has run.
        return ((BALayout.LayoutParams) por.getLayoutParams()).left;
    }

    @Override
    public void setTop(final int value) {
        ((BALayout.LayoutParams) por.getLayoutParams()).top = value;
        por.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams) por.getLayoutParams()).top;
    }

    @Override
    public void setWidth(final int value) {
        ((BALayout.LayoutParams) por.getLayoutParams()).width = value;
        por.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        // Returns whatever the params hold, which can be a layout constant such as MATCH_PARENT
        // instead of a pixel size if the params were built with one.
        return ((BALayout.LayoutParams) por.getLayoutParams()).width;
    }

    @Override
    public void setHeight(final int value) {
        ((BALayout.LayoutParams) por.getLayoutParams()).height = value;
        por.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams) por.getLayoutParams()).height;
    }

    /**
     * Sets the color of the current page's dot and of the remaining dots in one call.
     */
    public void setDotsColor(final int selectedColor,final int unselectedColor) {
        por.setIndicatorTintColorScheme(selectedColor, unselectedColor);
    }

    public void setCurrentItem(final int i) {
        por.setCurrentItem(i);
    }

    /**
     * Makes the same call as setCurrentItem(int); both move to the page at index i.
     */
    public void GotoPage(final int i) {
        por.setCurrentItem(i);
    }

    public void setTextSeparatorOffset(final int offset) {
        por.setTextSeparatorOffset(offset);
    }

    public void setTransition(final int transition) {
        por.setTransition(transition);
    }

    public void setIndicatorVisibility(final boolean Visible) {
        por.setIndicatorVisibility(Visible);
    }

    /**
     * The smooth flag chooses between an animated scroll and an immediate jump to item.
     */
    public void setCurrentItem(int item, boolean smooth) {
        por.setCurrentItem(item, smooth);
    }

    public int getCurrentItem() {
        return por.getCurrentItem();
    }

    /**
     * Non-static inner class, so each instance belongs to one PagerBulletWrapper and reaches that
     * wrapper's pager through PagerBulletWrapper.this.
     */
    @BA.ShortName("PagerBulletIndicator")
    @BA.ActivityObject
    @BA.Author("Dariush Karimi")
    public class ViewPagerIndicator extends ViewWrapper<com.robohorse.pagerbullet.ViewPagerIndicator>{
        private com.robohorse.pagerbullet.ViewPagerIndicator por;
        private BA ba;
        private String eventName;
        @Override
        public void Initialize(final BA ba, final String eventName) {
            _initialize(ba, null, eventName);
            // Binds the indicator to the outer wrapper's inner pager, so the outer Initialize must
            // already have run or the outer por is null.
            por.setViewPager(PagerBulletWrapper.this.por.getViewPager());
        }

        @BA.Hide
        public void _initialize(final BA ba, final Object adapter, final String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
            this.ba = ba;
            por = new com.robohorse.pagerbullet.ViewPagerIndicator(ba.context);
            setObject(por);
        }

        public void DesignerCreateView(PanelWrapper parent, LabelWrapper lw, Map props) {
            // Performs the same placeholder swap as the outer DesignerCreateView, here for the
            // indicator view.
            AddToParent((ViewGroup) parent.getObject().getParent(), parent.getLeft(), parent.getTop(), parent.getWidth(), parent.getHeight());
            parent.RemoveView();
        }

        @BA.Hide
        public void AddToParent(ViewGroup ParentView, @BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Width, @BA.Pixel int Height) {
            ParentView.addView(por, new BALayout.LayoutParams(Left, Top, Width, Height));
        }


        /* Custom Indicator Methods */
        public void setSelectedColor(final int color) {
            por.setSelectedColor(color);
        }
        public void setUnSelectedColor(final int color) {
            por.setUnSelectedColor(color);
        }
        public void setSelectedDrawable(final Drawable drawable) {
            por.setSelectedDrawable(drawable);
        }
        public void setUnSelectedDrawable(final Drawable drawable) {
              por.setUnSelectedDrawable(drawable);
        }
    }
}
