package com.dortenex.pagerbullet;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

@BA.Author("Dariush Karimi")
@BA.ShortName("PagerBulletAdapter")
public class PagerBulletAdapter extends PagerAdapter {
    private final ArrayList<View> pages = new ArrayList<View>();
    private BA ba;

    public void Initialize(final BA ba) {
        this.ba = ba;
        pages.clear();
        notifyDataSetChanged();
    }

    public void AddPage(final View Page) {
        pages.add(Page);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @BA.Hide
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so detach it from any earlier container before adding
        // it here, or addView throws.
        if (page.getParent() instanceof ViewGroup)
            ((ViewGroup) page.getParent()).removeView(page);
        container.addView(page);
        return page;
    }

    @BA.Hide
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @BA.Hide
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
