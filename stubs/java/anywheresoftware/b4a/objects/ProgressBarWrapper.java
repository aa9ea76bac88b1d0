// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.ProgressBarWrapper): an indeterminate ProgressBar.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(BA ba) {
        return new ProgressBar(ba.context);
    }
}
