// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.CSBuilder): builds a styled CharSequence; each style
// applies to the text appended after it until PopAll.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence Text) {
        getObject().append(Text);
        return this;
    }

    public CSBuilder Typeface(android.graphics.Typeface Typeface) {
        return push(new TypefaceSpan(Typeface));
    }

    /** Text size in dip. */
    public CSBuilder Size(int Size) {
        return push(new AbsoluteSizeSpan(Size, true));
    }

    public CSBuilder PopAll() {
        for (int i = open.size() - 1; i >= 0; i--)
            getObject().setSpan(open.get(i)[0], (Integer) open.get(i)[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[]{span, getObject().length()});
        return this;
    }
}
