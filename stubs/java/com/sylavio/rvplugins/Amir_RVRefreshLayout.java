// Stand-in for the Amir_RVRefreshLayout B4A library (pull to refresh on a list), written from the call sites:
// pulling the list down from its top raises EventName_OnRefreshStart and shows a spinner until refreshing stops,
// which raises EventName_OnRefreshComplete.
package com.sylavio.rvplugins;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class Amir_RVRefreshLayout {
    private BA ba;
    private String eventName;
    private View target;
    private ProgressBar spinner;
    private boolean refreshing;
    private int backgroundColor = 0xffffffff, color = 0xff000000, viewWidth, viewHeight, elevation;

    /** View is the list to refresh (any scrollable view). */
    public RefreshInitializer Initializer(BA ba, String EventName, Object View) {
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
        this.target = (View) View;
        float dp = target.getResources().getDisplayMetrics().density;
        viewWidth = viewHeight = Math.round(40 * dp);
        elevation = Math.round(4 * dp);
        return new RefreshInitializer(this);
    }

    /** Changes the look of the refresh view: MaterialRefreshView()…Build() applies the new settings. */
    public RefreshInitializer UpdateView() {
        if (target == null)
            throw new IllegalStateException("Amir_RVRefreshLayout should first be initialized.");
        return new RefreshInitializer(this);
    }

    /** There is one style here, the material spinner (the apps use style 1). */
    public void setStyle(int Style) {
    }

    public void setRefreshing(boolean Refreshing) {
        if (Refreshing == refreshing)
            return;
        refreshing = Refreshing;
        if (spinner != null) {
            spinner.setVisibility(Refreshing ? View.VISIBLE : View.GONE);
            if (Refreshing)
                spinner.bringToFront();
        }
        if (!Refreshing)
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent(Amir_RVRefreshLayout.this, eventName + "_onrefreshcomplete");
                }
            });
    }

    /** The list was pulled down far enough: refreshing starts. */
    private void pulled() {
        setRefreshing(true);
        ba.raiseEvent(this, eventName + "_onrefreshstart");
    }

    private void build(MaterialRefreshBuilder b) {
        backgroundColor = b.backgroundColor;
        color = b.color;
        viewWidth = b.width;
        viewHeight = b.height;
        elevation = b.elevation;
        if (spinner == null) {
            spinner = new ProgressBar(target.getContext());
            spinner.setIndeterminate(true);
            spinner.setVisibility(View.GONE);
            if (target.getParent() instanceof ViewGroup)
                ((ViewGroup) target.getParent()).addView(spinner);
            target.setOnTouchListener(new PullListener());
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(backgroundColor);
        spinner.setBackground(circle);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(color));
        spinner.setElevation(elevation);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) {
            BALayout.LayoutParams t = (BALayout.LayoutParams) lp;
            spinner.setLayoutParams(new BALayout.LayoutParams(t.left + Math.max(0, t.width - viewWidth) / 2, t.top + viewHeight / 2, viewWidth, viewHeight));
        } else {
            spinner.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
        }
    }

    /** Watches drags on the list: a downward pull of twice the refresh view's height while at the top starts a refresh. */
    private class PullListener implements View.OnTouchListener {
        private float startY = Float.NaN;

        public boolean onTouch(View v, MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startY = Float.NaN;
            } else if (v.canScrollVertically(-1)) {
                startY = Float.NaN;
            } else if (Float.isNaN(startY)) {
                startY = e.getY();
            } else if (action == MotionEvent.ACTION_MOVE && !refreshing && e.getY() - startY > 2 * viewHeight) {
                startY = Float.NaN;
                pulled();
            }
            return false;
        }
    }

    public static class RefreshInitializer {
        private final Amir_RVRefreshLayout layout;

        RefreshInitializer(Amir_RVRefreshLayout layout) {
            this.layout = layout;
        }

        public MaterialRefreshBuilder MaterialRefreshView() {
            return new MaterialRefreshBuilder(layout);
        }
    }

    public static class MaterialRefreshBuilder {
        private final Amir_RVRefreshLayout layout;
        private int backgroundColor, color, width, height, elevation;

        MaterialRefreshBuilder(Amir_RVRefreshLayout layout) {
            this.layout = layout;
            backgroundColor = layout.backgroundColor;
            color = layout.color;
            width = layout.viewWidth;
            height = layout.viewHeight;
            elevation = layout.elevation;
        }

        public MaterialRefreshBuilder BackgroundColor(int c) {
            backgroundColor = c;
            return this;
        }

        public MaterialRefreshBuilder Color(int c) {
            color = c;
            return this;
        }

        public MaterialRefreshBuilder ViewWidth(int w) {
            width = w;
            return this;
        }

        public MaterialRefreshBuilder ViewHeight(int h) {
            height = h;
            return this;
        }

        public MaterialRefreshBuilder ShadowElevation(int e) {
            elevation = e;
            return this;
        }

        public void Build() {
            layout.build(this);
        }
    }
}
