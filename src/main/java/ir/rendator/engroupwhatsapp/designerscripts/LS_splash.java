/*
 * Scales the views at rate 0.3, then centers a square image, half the screen width on each side,
 * in the middle of the screen.
 */
package ir.rendator.engroupwhatsapp.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setWidth((int)((0.5*width)));
views.get("imageview1").vw.setHeight((int)((0.5*width)));
views.get("imageview1").vw.setLeft((int)((0.5*width - (views.get("imageview1").vw.getWidth())/2)));
views.get("imageview1").vw.setTop((int)((0.5*height - (views.get("imageview1").vw.getHeight())/2)));
    }
}
