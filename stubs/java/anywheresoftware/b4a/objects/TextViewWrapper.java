// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.TextViewWrapper), written from the call sites.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence Text) {
        getObject().setText(Text);
    }

    /** In scaled pixels (sp), as B4A gives it. */
    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float TextSize) {
        getObject().setTextSize(TextSize);
    }

    public void setTextColor(int Color) {
        getObject().setTextColor(Color);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public void setTypeface(Typeface Typeface) {
        getObject().setTypeface(Typeface);
    }

    public void setGravity(int Gravity) {
        getObject().setGravity(Gravity);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    /** NONE, START, MIDDLE, END or MARQUEE. */
    public void setEllipsize(String e) {
        getObject().setEllipsize(e.equals("NONE") ? null : TextUtils.TruncateAt.valueOf(e));
    }
}
