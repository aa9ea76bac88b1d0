// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.EditTextWrapper): an EditText raising TextChanged(Old, New).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(BA ba) {
        return new EditText(ba.context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_textchanged"))
            getObject().addTextChangedListener(new TextWatcher() {
                private String old;

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ba.raiseEventFromUI(getObject(), eventName + "_textchanged", old, s.toString());
                }

                public void afterTextChanged(Editable s) {
                }
            });
    }
}
