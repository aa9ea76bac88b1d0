// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.ImageViewWrapper): an ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(BA ba) {
        ImageView v = new ImageView(ba.context);
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        return v;
    }

    public void setBitmap(Bitmap value) {
        getObject().setImageBitmap(value);
    }

    /** Where the bitmap goes: Gravity.FILL stretches it over the view, CENTER centres it, anything else fits it in. */
    public void setGravity(int value) {
        getObject().setScaleType(value == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : value == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
    }
}
