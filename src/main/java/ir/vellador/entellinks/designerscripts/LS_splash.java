/*
 * Centers a square image half the screen width wide; with width 720 and height 1280 it is 360
 * square at left 180, top 460.
 */
package ir.vellador.entellinks.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_splash {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Scaling runs before the image's bounds are set, so the set values win.
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		(views.get("imageview1").vw).setWidth((int)((width * 0.5d)));
(views.get("imageview1").vw).setHeight((int)((width * 0.5d)));
(views.get("imageview1").vw).setLeft((int)((width * 0.5d) - ((views.get("imageview1").vw.getWidth())/2)));
(views.get("imageview1").vw).setTop((int)((height * 0.5d) - ((views.get("imageview1").vw.getHeight())/2)));
;
}
}
