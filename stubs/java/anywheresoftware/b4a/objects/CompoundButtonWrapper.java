// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.CompoundButtonWrapper and its CheckBoxWrapper), raising CheckedChange(Checked).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    ba.raiseEvent(view, eventName + "_checkedchange", isChecked);
                }
            });
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(BA ba) {
            return new CheckBox(ba.context);
        }
    }
}
