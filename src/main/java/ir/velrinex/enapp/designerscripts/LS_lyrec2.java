/*
 * Computes the geometry of one layout from the screen width and Scale, after the library has
 * scaled every view once. panelcontent is sized and centered first; the other views are then
 * placed relative to its width and height, or to views already placed, so the blocks must keep
 * their order. A profile label and name label run along the top, two divider lines follow, and the
 * delete and report buttons with their text labels, plus the category label, sit along the panel's
 * bottom. Each (int) cast truncates, so positions can drift by a pixel from the exact products.
 */
package ir.velrinex.enapp.designerscripts;

public class LS_lyrec2  {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float Scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Runs before any explicit placement; the assignments below then replace left, top, width and
// height for each view they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//panelcontent
		views.get("panelcontent").vw.setLeft(0);
		views.get("panelcontent").vw.setWidth((int)((0.95d * width) - (0d)));
		// With width 720 the panel is 684 wide and left = 360 - 684/2 = 18; the integer division
		// also truncates for odd widths.
		views.get("panelcontent").vw.setLeft((int)(0.5d * width - (views.get("panelcontent").vw.getWidth())/2));
		// Height is 34% of width: 244 at width 720, after 244.8 is truncated.
		views.get("panelcontent").vw.setHeight((int)((0.34d * width)));
		views.get("panelcontent").vw.setTop(0);
		//LBLprofile
		views.get("lblprofile").vw.setWidth((int)((0.12d * width)));
		views.get("lblprofile").vw.setHeight((int)((0.12d * width)));
		views.get("lblprofile").vw.setTop((int)((10d * Scale)));
		// Measured from the panel's left edge: with Scale 1.5, left = (int)(684 - 22.5 - 86) = 575
		// and top = 15.
		views.get("lblprofile").vw.setLeft((int)((views.get("panelcontent").vw.getWidth() - (15d * Scale)) - (views.get("lblprofile").vw.getWidth())));
		//LBLname
		views.get("lblname").vw.setWidth((int)((0.42d * width)));
		views.get("lblname").vw.setHeight((int)((0.12d * width)));
		views.get("lblname").vw.setTop((int)((views.get("lblprofile").vw.getTop())));
		// Needs lblprofile placed first, since it reads that view's left and top: (int)(575 - 22.5
		// - 302) = 250.
		views.get("lblname").vw.setLeft((int)((views.get("lblprofile").vw.getLeft() - (15d * Scale)) - (views.get("lblname").vw.getWidth())));
		//line1
		views.get("line1").vw.setLeft(0);
		views.get("line1").vw.setWidth((int)((views.get("panelcontent").vw.getWidth() - (0d)) - (0d)));
		views.get("line1").vw.setHeight((int)((5d * Scale)));
		// top = (int)(15 + 86 + 7.5) = 108, and the height (int)7.5 truncates to 7.
		views.get("line1").vw.setTop((int)((views.get("lblprofile").vw.getTop() + views.get("lblprofile").vw.getHeight()) + (5d * Scale)));
		//lbltext
		views.get("lbltext").vw.setLeft(0);
		views.get("lbltext").vw.setWidth((int)((0.85d * width) - (0 *width)));
		// (684 - 612)/2 = 36 centers the 612-wide label in the panel.
		views.get("lbltext").vw.setLeft((int)((views.get("panelcontent").vw.getWidth() - views.get("lbltext").vw.getWidth())/2d));
		views.get("lbltext").vw.setHeight((int)((0 * width)));
		// top = (int)(108 + 7 + 1.5) = 116; with its height of 0, line2 lands at (int)(116 + 22.5)
		// = 138.
		views.get("lbltext").vw.setTop((int)((views.get("line1").vw.getTop() + views.get("line1").vw.getHeight()) + (1d * Scale)));
		//line2
		views.get("line2").vw.setLeft(0);
		views.get("line2").vw.setWidth((int)((views.get("panelcontent").vw.getWidth()) - (0d)));
		views.get("line2").vw.setHeight((int)((1d * Scale)));
		views.get("line2").vw.setTop((int)((views.get("lbltext").vw.getTop() + views.get("lbltext").vw.getHeight()) + (15d * Scale)));
		//deletebtn
		views.get("deletebtn").vw.setWidth((int)((width * 0.1d) * 1));
		views.get("deletebtn").vw.setHeight((int)((width * 0.1d) * 1));
		// Bottom-aligned: (int)(244 - 21.6 - 72) = 150, and left = (int)14.4 = 14.
		views.get("deletebtn").vw.setTop((int)((views.get("panelcontent").vw.getHeight() - (0.03d * width)) - (views.get("deletebtn").vw.getHeight())));
		views.get("deletebtn").vw.setLeft((int)((0.02d * width)));
		//sharetext
		views.get("sharetext").vw.setWidth((int)((width * 0.12d)));
		views.get("sharetext").vw.setHeight((int)((width *0.06d)));
		// Hangs under deletebtn: top = 150 + 72 = 222, left 7, width 86.
		views.get("sharetext").vw.setTop((int)((views.get("deletebtn").vw.getTop()) + (views.get("deletebtn").vw.getHeight())));
		views.get("sharetext").vw.setLeft((int)((width * 0.01d)));
		//reportbtn
		views.get("reportbtn").vw.setWidth((int)((width * 0.1d)));
		views.get("reportbtn").vw.setHeight((int)((width * 0.1d)));
		views.get("reportbtn").vw.setTop((int)((views.get("panelcontent").vw.getHeight() - (width *0.03d)) - (views.get("reportbtn").vw.getHeight())));
		// Follows deletebtn with a 5*Scale gap: (int)(14 + 72 + 7.5) = 93.
		views.get("reportbtn").vw.setLeft((int)((views.get("deletebtn").vw.getLeft() + views.get("deletebtn").vw.getWidth()) + (5d * Scale)));
		//reporttext
		views.get("reporttext").vw.setWidth((int)((0.12d * width)));
		views.get("reporttext").vw.setHeight((int)((width * 0.06d)));
		views.get("reporttext").vw.setTop((int)((views.get("reportbtn").vw.getTop()) + (views.get("reportbtn").vw.getHeight())));
		// Chained to sharetext's right edge: 7 + 86 = 93, equal to reportbtn's left at these
		// numbers but not for every width and Scale.
		views.get("reporttext").vw.setLeft((int)((views.get("sharetext").vw.getLeft()) + (views.get("sharetext").vw.getWidth())));
		//lblvaziat
		views.get("lblvaziat").vw.setWidth((int)((width * 0.27d)));
		views.get("lblvaziat").vw.setHeight((int)((width * 0.09d)));
		views.get("lblvaziat").vw.setTop((int)((views.get("lblprofile").vw.getTop() + 0.015 * width)));
		// The only child offset by the panel's left: left = (int)(18 + 7.5) = 25 and top =
		// (int)(15 + 10.8) = 25.
		views.get("lblvaziat").vw.setLeft((int)((views.get("panelcontent").vw.getLeft()) + (5d * Scale)));
		//lblcat
		views.get("lblcat").vw.setWidth((int)((width * 0.3d)));
		views.get("lblcat").vw.setHeight((int)((width * 0.11d)));
		// Bottom-right corner of the panel: left = (int)(684 - 28.8 - 216) = 439 and top =
		// (int)(244 - 21.6 - 79) = 143.
		views.get("lblcat").vw.setLeft((int)((views.get("panelcontent").vw.getWidth() - 0.04 * width) - (views.get("lblcat").vw.getWidth())));
		views.get("lblcat").vw.setTop((int)((views.get("panelcontent").vw.getHeight() - 0.03 * width) - (views.get("lblcat").vw.getHeight())));
		//viplbl
		views.get("viplbl").vw.setWidth((int)((width * 0.08d)));
		views.get("viplbl").vw.setHeight((int)((width * 0.08d)));
		// Overlaps lblprofile's top-right corner: top = (int)(15 - 14.4) = 0 and left = (int)(575
		// + 86 - 36) = 625.
		views.get("viplbl").vw.setTop((int)((views.get("lblprofile").vw.getTop() - 0.02 * width)));
		views.get("viplbl").vw.setLeft((int)((views.get("lblprofile").vw.getLeft() + views.get("lblprofile").vw.getWidth()) - 0.05 * width));
}
}
