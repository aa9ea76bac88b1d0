// Stand-in for the com.robohorse.pagerbullet library: a ViewPager with a row of dots under it.
package com.robohorse.pagerbullet;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class PagerBullet extends FrameLayout {
    private final ViewPager viewPager;
    private final ViewPagerIndicator indicator;
    private final ArrayList<ViewPager.OnPageChangeListener> listeners = new ArrayList<ViewPager.OnPageChangeListener>();

    public PagerBullet(Context c) {
        super(c);
        viewPager = new ViewPager(c);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new ViewPagerIndicator(c);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : listeners)
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            public void onPageSelected(int position) {
                for (ViewPager.OnPageChangeListener l : listeners)
                    l.onPageSelected(position);
            }

            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : listeners)
                    l.onPageScrollStateChanged(state);
            }
        });
        indicator.setViewPager(viewPager);
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        listeners.add(l);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smooth) {
        viewPager.setCurrentItem(item, smooth);
    }

    public void setIndicatorTintColorScheme(int selectedColor, int unselectedColor) {
        indicator.setSelectedColor(selectedColor);
        indicator.setUnSelectedColor(unselectedColor);
    }

    public void setIndicatorVisibility(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The page transitions are drawing effects only: pages change the same way with any of them. */
    public void setTransition(int transition) {
    }

    public void setTextSeparatorOffset(int offset) {
        indicator.setPadding(0, 0, 0, offset);
    }
}
