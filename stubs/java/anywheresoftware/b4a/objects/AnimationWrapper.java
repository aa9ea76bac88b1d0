// Stand-in for B4A's Animation library (anywheresoftware.b4a.objects.AnimationWrapper), written from the call sites.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    /** Moves a view from (FromDX, FromDY) to (ToDX, ToDY) pixels off its place. */
    public void InitializeTranslate(BA ba, String EventName, float FromDX, float FromDY, float ToDX, float ToDY) {
        // EventName is ignored here; B4A's library raises AnimationEnd.
        setObject(new TranslateAnimation(FromDX, ToDX, FromDY, ToDY));
    }

    public void setDuration(long value) {
        getObject().setDuration(value);
    }

    public void setRepeatCount(int value) {
        getObject().setRepeatCount(value);
    }

    /** 1 = RESTART, 2 = REVERSE. */
    public void setRepeatMode(int value) {
        getObject().setRepeatMode(value);
    }

    public void Start(View View) {
        View.startAnimation(getObject());
    }
}
