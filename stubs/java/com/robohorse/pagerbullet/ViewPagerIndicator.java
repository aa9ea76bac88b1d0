// Stand-in for the com.robohorse.pagerbullet library: one dot a page, the current one in the selected colour.
package com.robohorse.pagerbullet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

public class ViewPagerIndicator extends LinearLayout {
    private ViewPager pager;
    private Drawable selected = new ColorDrawable(Color.WHITE);
    private Drawable unselected = new ColorDrawable(Color.GRAY);

    public ViewPagerIndicator(Context c) {
        super(c);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        refresh();
    }

    public void setSelectedColor(int color) {
        setSelectedDrawable(new ColorDrawable(color));
    }

    public void setUnSelectedColor(int color) {
        setUnSelectedDrawable(new ColorDrawable(color));
    }

    public void setSelectedDrawable(Drawable d) {
        selected = d;
        refresh();
    }

    public void setUnSelectedDrawable(Drawable d) {
        unselected = d;
        refresh();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        refresh();
        super.onDraw(canvas);
    }

    private void refresh() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        while (getChildCount() < count)
            addView(new View(getContext()), new LayoutParams(size, size));
        while (getChildCount() > count)
            removeViewAt(getChildCount() - 1);
        for (int i = 0; i < count; i++)
            getChildAt(i).setBackground(i == pager.getCurrentItem() ? selected : unselected);
    }
}
