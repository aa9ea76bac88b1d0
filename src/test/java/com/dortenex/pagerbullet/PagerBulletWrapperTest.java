package com.dortenex.pagerbullet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerBulletWrapperTest {
    /**
     * Set by the event sub below; -1 means the event was never raised.
     */
    static int changedTo = -1;

    /**
     * Found by loadHtSubs as "slider" (the event prefix, lowercased) + "_onpagechanged".
     */
    public static void _slider_onpagechanged(int position) {
        changedTo = position;
    }

    @Test
    public void pagesShowAndMovingRaisesThePageEvent() {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "t", "t");
        ba.loadHtSubs(PagerBulletWrapperTest.class);
        PagerBulletAdapter adapter = new PagerBulletAdapter();
        adapter.Initialize(ba);
        for (int i = 0; i < 3; i++)
            adapter.AddPage(new ImageView(ba.context));
        PagerBulletWrapper slider = new PagerBulletWrapper();
        slider.Initialize(ba, adapter, "Slider");
        View pager = slider.getObject().getViewPager();
        // Gives the pager a 300 x 100 size, as a layout pass would, so its pages can be placed.
        pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 300, 100);
        assertEquals(3, adapter.getCount());
        // False jumps straight to page 2, with no scroll animation.
        slider.setCurrentItem(2, false);
        // Runs what was posted to the main looper, so the page event arrives before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, slider.getCurrentItem());
        assertEquals(2, changedTo);
    }
}
