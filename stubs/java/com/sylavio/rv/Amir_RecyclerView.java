// Stand-in for the Amir_RecyclerView B4A library (a RecyclerView as a B4A view), written from the call sites.
package com.sylavio.rv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {

    @Override
    protected RecyclerView createView(BA ba) {
        return new RecyclerView(ba.context);
    }

    /** Starts building the view; Build() creates it and raises EventName_OnScrolled(dx, dy) as it scrolls. */
    public RVInitializer Initializer(BA ba, String EventName) {
        return new RVInitializer(this, ba, EventName.toLowerCase(BA.cul));
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        getObject().setAdapter(Adapter);
    }

    public Amir_RVAdapter getAdapter2() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.setObject(getObject().getAdapter());
        return a;
    }

    /** The first or last item position on screen, wholly or partly shown; -1 when none is. */
    public int GetVisibleItemPosition(boolean First, boolean Completely) {
        RecyclerView rv = getObject();
        ViewGroup rows = (ViewGroup) rv.getChildAt(0);
        int top = rv.getScrollY(), bottom = top + rv.getHeight(), found = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            boolean shown = Completely ? row.getTop() >= top && row.getBottom() <= bottom
                    : row.getBottom() > top && row.getTop() < bottom;
            if (shown) {
                if (First)
                    return i;
                found = i;
            }
        }
        return found;
    }

    public static class RVInitializer {
        private final Amir_RecyclerView wrapper;
        private final BA ba;
        private final String eventName;
        private boolean list;

        RVInitializer(Amir_RecyclerView wrapper, BA ba, String eventName) {
            this.wrapper = wrapper;
            this.ba = ba;
            this.eventName = eventName;
        }

        /** A vertical list, one item under the other (the only layout the apps use). */
        public RVInitializer ListView() {
            list = true;
            return this;
        }

        public void Build() {
            if (!list)
                throw new IllegalStateException("Amir_RecyclerView: choose a layout (ListView) before Build.");
            wrapper.innerInitialize(ba, eventName, false);
            wrapper.getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEvent(wrapper.getObject(), eventName + "_onscrolled", x - oldX, y - oldY);
                }
            });
        }
    }
}
