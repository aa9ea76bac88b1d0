// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.ViewWrapper), written from the call sites.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void Initialize(BA ba, String EventName) {
        setObject(null);
        innerInitialize(ba, EventName.toLowerCase(BA.cul), false);
    }

    /** Creates the view (each wrapper makes its own kind) and raises its Click and LongClick events. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(createView(ba));
        final View v = getObject();
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, eventName + "_longclick");
                    return true;
                }
            });
    }

    @SuppressWarnings("unchecked")
    protected T createView(BA ba) {
        return (T) new View(ba.context);
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, lp == null ? -1 : lp.width, lp == null ? -1 : lp.height);
        getObject().setLayoutParams(p);
        return p;
    }

    private void relayout() {
        getObject().requestLayout();
        if (getObject().getParent() != null)
            getObject().getParent().requestLayout();
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        relayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        relayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        relayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        relayout();
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean Visible) {
        getObject().setVisibility(Visible ? View.VISIBLE : View.GONE);
    }

    public void SetVisibleAnimated(int Duration, boolean Visible) {
        // Duration is ignored in this stub: the view shows or hides at once, while B4A fades it in
        // or out over Duration ms.
        setVisible(Visible);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setEnabled(boolean Enabled) {
        getObject().setEnabled(Enabled);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
