package com.garmerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ResizePictureTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void resizeWritesThePictureAtTheAskedSize() throws Exception {
        File in = dir.newFile("in.jpg");
        try (FileOutputStream out = new FileOutputStream(in)) {
            // A 400 x 300 source, 4:3, unlike the 150 x 150 asked for.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Output goes to the same folder as "12" + "." + "jpg".
        new ResizePicture().resize(dir.getRoot().getPath(), "in.jpg", 150, 150, dir.getRoot().getPath(), "12", "jpg", "no");
        Bitmap resized = BitmapFactory.decodeFile(new File(dir.getRoot(), "12.jpg").getPath());
        // Both sides are 150 although the source is 4:3: the picture is stretched, not fitted.
        assertEquals(150, resized.getWidth());
        assertEquals(150, resized.getHeight());
    }

    @Test
    public void aPictureThatCannotBeWrittenIsReported() throws Exception {
        File in = dir.newFile("in.jpg");
        try (FileOutputStream out = new FileOutputStream(in)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Needed so the error can be shown as a toast.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        // The "gone" folder does not exist, so writing fails with FileNotFoundException, which is
        // reported as a toast, not thrown.
        new ResizePicture().resize(dir.getRoot().getPath(), "in.jpg", 150, 150, dir.getRoot().getPath() + "/gone", "13", "jpg", "no");
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("FileNotFoundException"));
    }
}
