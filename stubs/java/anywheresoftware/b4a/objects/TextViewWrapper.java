// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.TextViewWrapper), written from the call sites.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence Text) {
        getObject().setText(Text);
    }
}
