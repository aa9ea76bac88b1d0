// Stand-in for B4A's StringUtils library (anywheresoftware.b4a.objects.StringUtils), written from the call sites.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    /** The height in pixels Text takes in TextView, wrapped to the view's width less its padding. */
    public int MeasureMultilineTextHeight(TextView TextView, CharSequence Text) {
        ViewGroup.LayoutParams lp = TextView.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : TextView.getWidth();
        width = Math.max(1, width - TextView.getPaddingLeft() - TextView.getPaddingRight());
        StaticLayout sl = StaticLayout.Builder.obtain(Text, 0, Text.length(), TextView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0, 1).setIncludePad(true).build();
        return sl.getLineTop(sl.getLineCount());
    }
}
