// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.drawable.CanvasWrapper and its BitmapWrapper), written from
// the call sites: a canvas over a view's size that measures text, and bitmaps loaded from a folder and file name.
package anywheresoftware.b4a.objects.drawable;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Canvas canvas;

    /** A canvas of Target's size, holding its background. */
    public void Initialize(View Target) {
        ViewGroup.LayoutParams lp = Target.getLayoutParams();
        int w = Target.getWidth() > 0 || lp == null ? Target.getWidth() : lp.width;
        int h = Target.getHeight() > 0 || lp == null ? Target.getHeight() : lp.height;
        // This stub never makes the bitmap Target's background, so drawing on the canvas doesn't
        // show on the view; B4A does set it as the background.
        canvas = new Canvas(Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888));
        if (Target.getBackground() != null)
            Target.getBackground().draw(canvas);
    }

    /** Width in pixels of Text drawn in Typeface at TextSize (dip). */
    public float MeasureStringWidth(String Text, Typeface Typeface, float TextSize) {
        setPaint(Typeface, TextSize);
        return paint.measureText(Text);
    }

    /** Height in pixels of the bounds of Text drawn in Typeface at TextSize (dip). */
    public float MeasureStringHeight(String Text, Typeface Typeface, float TextSize) {
        setPaint(Typeface, TextSize);
        Rect r = new Rect();
        paint.getTextBounds(Text, 0, Text.length(), r);
        return r.height();
    }

    private void setPaint(Typeface Typeface, float TextSize) {
        paint.setTypeface(Typeface);
        paint.setTextSize(TextSize * Common.Density);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String Dir, String FileName) throws IOException {
            InitializeSample(Dir, FileName, 0, 0);
        }

        /** Decodes the file, halved as often as it stays at least MaxWidth x MaxHeight (0 = full size). */
        public void InitializeSample(String Dir, String FileName, int MaxWidth, int MaxHeight) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            if (MaxWidth > 0 && MaxHeight > 0) {
                o.inJustDecodeBounds = true;
                decode(Dir, FileName, o);
                o.inJustDecodeBounds = false;
                o.inSampleSize = 1;
                while (o.outWidth / (o.inSampleSize * 2) >= MaxWidth && o.outHeight / (o.inSampleSize * 2) >= MaxHeight)
                    o.inSampleSize *= 2;
            }
            Bitmap b = decode(Dir, FileName, o);
            if (b == null)
                throw new IOException("Error loading bitmap: " + FileName);
            setObject(b);
        }

        private static Bitmap decode(String Dir, String FileName, BitmapFactory.Options o) throws IOException {
            InputStream in;
            if (!Dir.equals(File.getDirAssets())) {
                in = new FileInputStream(new java.io.File(Dir, FileName));
            } else {
                AssetManager assets = BA.applicationContext.getAssets();
                try {
                    in = assets.open(FileName);
                } catch (IOException e) {
                    in = assets.open(FileName.toLowerCase(BA.cul));
                }
            }
            try {
                return BitmapFactory.decodeStream(in, null, o);
            } finally {
                in.close();
            }
        }
    }
}
