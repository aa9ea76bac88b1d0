// Stand-in for B4A's IME library (anywheresoftware.b4a.objects.IME): shows and hides the soft keyboard.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    public void Initialize(String EventName) {
    }

    public void ShowKeyboard(View View) {
        View.requestFocus();
        imm(View.getContext()).showSoftInput(View, InputMethodManager.SHOW_FORCED);
    }

    public void HideKeyboard(BA ba) {
        Activity a = ba.activity;
        if (a == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            a = ba.sharedProcessBA.activityBA.get().activity;
        if (a == null)
            return;
        View focus = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
        imm(a).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context c) {
        return (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
