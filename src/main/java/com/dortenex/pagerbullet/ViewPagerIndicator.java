/*
 * Wraps a pager indicator view as a standalone script object that follows no pager until
 * setViewPager is called. _initialize creates the view and must run before any other member, since
 * every one dereferences por. DesignerCreateView swaps a designer placeholder panel for the
 * indicator at the same bounds, and the setters forward colors and drawables to the view.
 */
package com.dortenex.pagerbullet;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.Author("Dariush Karimi")
@BA.ShortName("PagerBulletIndicator")
@BA.ActivityObject
public class ViewPagerIndicator extends ViewWrapper<com.robohorse.pagerbullet.ViewPagerIndicator>{
    /**
     * The wrapped indicator view; it stays null until _initialize runs.
     */
    private com.robohorse.pagerbullet.ViewPagerIndicator por;
    private BA ba;
    private String eventName;
    @Override
    public void Initialize(final BA ba, final String eventName) {
        // The null passed on as the adapter is ignored by _initialize.
        _initialize(ba, null, eventName);
    }

    @BA.Hide
    public void _initialize(final BA ba, final Object adapter, final String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        por = new com.robohorse.pagerbullet.ViewPagerIndicator(ba.context);
        setObject(por);
    }

    public void DesignerCreateView(PanelWrapper parent, LabelWrapper lw, Map props) {
        // The placeholder's parent and bounds are read before RemoveView detaches it from that
        // parent.
        AddToParent((ViewGroup) parent.getObject().getParent(), parent.getLeft(), parent.getTop(), parent.getWidth(), parent.getHeight());
        parent.RemoveView();
    }

    @BA.Hide
    public void AddToParent(ViewGroup ParentView, @BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Width, @BA.Pixel int Height) {
        ParentView.addView(por, new BALayout.LayoutParams(Left, Top, Width, Height));
    }


    /* Custom Indicator Methods */
    public void setSelectedColor(final int color) {
        // Color for the current page's dot; setUnSelectedColor sets the color of the others.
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

    /* Custom Indicator Methods */
    @BA.Hide
    public void setViewPager(final ViewPager pager) {
        // Hidden from scripts, so the binding to a pager has to be made from Java code; until then
        // the indicator tracks no pages.
        por.setViewPager(pager);
    }
}
