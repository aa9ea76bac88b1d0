/*
 * Lays out a screen's views, looked up by name in the map, for the given width, height and scale.
 * panel1 becomes a full-width header whose height sets the sizes of backbtn, title and newlinklbl,
 * so it is sized first. title is then placed against backbtn, and tnots against newlinklbl.
 * progressbar1 and btnrefresh share the screen's center, and homecontent fills the rest below the
 * header.
 */
package ir.velrinex.enapp.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_managelinks{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
// Scaling runs before any explicit size or position, so the values set below are not scaled again.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0d + 0 * width));
views.get("panel1").vw.setWidth((int)((100d - 0) * width / 100));
// The header height depends on the case: 64 scaled units on screens above 6.5, 56 in portrait, and
// otherwise its scaled size is kept.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5d) {
views.get("panel1").vw.setHeight((int)(scale * 64.0));
}
else if (anywheresoftware.b4a.BA.ObjectToBoolean((String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())))) {
views.get("panel1").vw.setHeight((int)(scale * 56.0));
}
views.get("backbtn").vw.setWidth((int)((double)views.get("panel1").vw.getHeight()));
views.get("backbtn").vw.setHeight((int)((double)views.get("panel1").vw.getHeight()));
// Right-aligns the square button; with width 400 and header height 56, left is 344.
views.get("backbtn").vw.setLeft((int)(100d * width / 100 - views.get("backbtn").vw.getWidth()));
views.get("backbtn").vw.setTop((int)(0));
views.get("title").vw.setWidth((int)(60d / 100 * width));
views.get("title").vw.setHeight((int)((double)views.get("panel1").vw.getHeight()));
// Puts title directly left of backbtn: with width 400, title is 240 wide and starts at 344 - 240 =
// 104.
views.get("title").vw.setLeft((int)(0 + views.get("backbtn").vw.getLeft() - views.get("title").vw.getWidth()));
views.get("title").vw.setTop((int)(0));
views.get("newlinklbl").vw.setWidth((int)((double)views.get("panel1").vw.getHeight()));
views.get("newlinklbl").vw.setHeight((int)((double)views.get("panel1").vw.getHeight()));
views.get("newlinklbl").vw.setLeft((int)(0));
views.get("newlinklbl").vw.setTop((int)(0));
views.get("tnots").vw.setHeight((int)(6d / 100 * width));
views.get("tnots").vw.setWidth((int)(8d / 100 * width));
// Centers tnots vertically in the header, then raises it by 2% of the width.
views.get("tnots").vw.setTop((int)((views.get("panel1").vw.getHeight() - views.get("tnots").vw.getHeight())/2d - 2d / 100 * width));
// Since tnots is 8% of the width wide, this lines up its right edge with the right edge of
// newlinklbl.
views.get("tnots").vw.setLeft((int)(0 + views.get("newlinklbl").vw.getLeft() + views.get("newlinklbl").vw.getWidth() - 8d / 100 * width));
views.get("progressbar1").vw.setWidth((int)(12d / 100 * width));
views.get("progressbar1").vw.setHeight((int)(12d / 100 * width));
views.get("progressbar1").vw.setLeft((int)(50d / 100 * width - views.get("progressbar1").vw.getWidth() / 2));
views.get("progressbar1").vw.setTop((int)(50d / 100 * height - views.get("progressbar1").vw.getHeight() / 2));
views.get("btnrefresh").vw.setWidth((int)(35d / 100 * width));
views.get("btnrefresh").vw.setHeight((int)(12d / 100 * width));
views.get("btnrefresh").vw.setLeft((int)(50d / 100 * width - views.get("btnrefresh").vw.getWidth() / 2));
views.get("btnrefresh").vw.setTop((int)(50d / 100 * height - views.get("btnrefresh").vw.getHeight() / 2));
views.get("homecontent").vw.setLeft((int)(0d + 0 * width));
views.get("homecontent").vw.setWidth((int)((100d - 0) * width / 100));
views.get("homecontent").vw.setTop((int)(0 + views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()));
// Fills from the header's bottom down to the screen's bottom.
views.get("homecontent").vw.setHeight((int)(100d * height / 100 - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())));
}
}
