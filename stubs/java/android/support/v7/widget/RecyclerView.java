// Stand-in for the support library's RecyclerView (android.support.v7.widget), written from the call sites:
// a vertical, scrollable list; the adapter's rows are stacked one under the other, holders are reused by view type.
package android.support.v7.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * RecyclerView extends ViewGroup and needs a LayoutManager, then binds only rows in view. This
 * stub is a ScrollView that creates and binds a row for every item, with no LayoutManager.
 */
public class RecyclerView extends ScrollView {
    private final Rows rows;
    private final ArrayList<ViewHolder> holders = new ArrayList<ViewHolder>();
    private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<ArrayList<ViewHolder>>();
    private Adapter adapter;
    private float downY;

    public RecyclerView(Context context) {
        super(context);
        rows = new Rows(context);
        addView(rows, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Takes over a vertical drag past the touch slop from the touched row, as RecyclerView does, scrollable or not. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN)
            downY = e.getY();
        return super.onInterceptTouchEvent(e) || e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /** Shows a new adapter: the old holders are dropped (not reused), as RecyclerView does on setAdapter. */
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null)
            this.adapter.recyclerView = null;
        this.adapter = adapter;
        holders.clear();
        pool.clear();
        rows.removeAllViews();
        if (adapter != null) {
            adapter.recyclerView = this;
            populate();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** One row per item: a holder of the item's view type is reused when there is one, else created; then bound. */
    @SuppressWarnings("unchecked")
    void populate() {
        for (ViewHolder h : holders) {
            ArrayList<ViewHolder> free = pool.get(h.itemViewType);
            if (free == null)
                pool.put(h.itemViewType, free = new ArrayList<ViewHolder>());
            free.add(h);
        }
        holders.clear();
        rows.removeAllViews();
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ArrayList<ViewHolder> free = pool.get(type);
            ViewHolder h = free != null && !free.isEmpty() ? free.remove(free.size() - 1) : adapter.onCreateViewHolder(this, type);
            h.itemViewType = type;
            adapter.onBindViewHolder(h, position);
            holders.add(h);
            rows.addView(h.itemView);
        }
    }

    /** Stacks the rows; a row without a height of its own is as tall as its content. */
    private static class Rows extends ViewGroup {
        Rows(Context context) {
            super(context);
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return p != null;
        }

        @Override
        protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
            return new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec), total = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View row = getChildAt(i);
                if (row.getVisibility() == GONE)
                    continue;
                ViewGroup.LayoutParams lp = row.getLayoutParams();
                int w = MeasureSpec.makeMeasureSpec(lp.width >= 0 ? lp.width : width, MeasureSpec.EXACTLY);
                int h = lp.height;
                if (h < 0) {
                    row.measure(w, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    h = Math.max(row.getMeasuredHeight(), contentBottom(row));
                }
                row.measure(w, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                total += row.getMeasuredHeight();
            }
            setMeasuredDimension(width, resolveSize(total, heightMeasureSpec));
        }

        private static int contentBottom(View row) {
            int bottom = 0;
            if (row instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                    View c = ((ViewGroup) row).getChildAt(i);
                    ViewGroup.LayoutParams lp = c.getLayoutParams();
                    int top = lp instanceof anywheresoftware.b4a.BALayout.LayoutParams ? ((anywheresoftware.b4a.BALayout.LayoutParams) lp).top : 0;
                    if (c.getVisibility() != GONE)
                        bottom = Math.max(bottom, top + c.getMeasuredHeight());
                }
            return bottom;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int top = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View row = getChildAt(i);
                if (row.getVisibility() == GONE)
                    continue;
                row.layout(0, top, row.getMeasuredWidth(), top + row.getMeasuredHeight());
                top += row.getMeasuredHeight();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Rebuilds the rows of the list showing this adapter. */
        public final void notifyDataSetChanged() {
            // Rebuilds all rows at once, whereas RecyclerView defers the rebind to its next layout
            // pass.
            if (recyclerView != null)
                recyclerView.populate();
        }
    }
}
