/*
 * Lays out the views of one screen relative to its size. All views are scaled first. A full-width
 * header panel is sized, and the back button, title and new-link label are placed inside it by the
 * panel's height. The progress bar and refresh button are both centered on the screen, and the
 * content view fills the area under the header. Later placements read sizes set earlier, so the
 * statements must keep their order.
 */
package ir.rendator.engroupwhatsapp.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_managelinks {

 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setWidth((int)((1*width)-(0)));
// Above a screen size of 6.5 the header is 64*scale tall, otherwise 56*scale in portrait; in any
// other case it keeps the height left by scaleAll.
if(LayoutBuilder.getScreenSize()>6.5) { views.get("panel1").vw.setHeight((int)(64*scale)); } else if(BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) { views.get("panel1").vw.setHeight((int)(56*scale)); }
views.get("backbtn").vw.setWidth(views.get("panel1").vw.getHeight());
views.get("backbtn").vw.setHeight(views.get("panel1").vw.getHeight());
views.get("backbtn").vw.setLeft((int)(1.00*width-views.get("backbtn").vw.getWidth()));
views.get("backbtn").vw.setTop((int)(0));
views.get("title").vw.setWidth((int)(0.6*width));
views.get("title").vw.setHeight(views.get("panel1").vw.getHeight());
// With width 400 and header height 56, the back button sits at 344 and the 240-wide title ends at
// its left edge, starting at 104.
views.get("title").vw.setLeft((int)(views.get("backbtn").vw.getLeft()-views.get("title").vw.getWidth()));
views.get("title").vw.setTop((int)(0));
views.get("newlinklbl").vw.setWidth((int)(views.get("panel1").vw.getHeight()));
views.get("newlinklbl").vw.setHeight((int)(views.get("panel1").vw.getHeight()));
views.get("newlinklbl").vw.setLeft((int)(0));
views.get("newlinklbl").vw.setTop((int)(0));
views.get("tnots").vw.setHeight((int)(0.06*width));
views.get("tnots").vw.setWidth((int)(0.08*width));
// Same example: 32 by 24, top (56-24)/2-8 = 8, left 0+56-32 = 24, overlapping the label's right
// part.
views.get("tnots").vw.setTop((int)(((views.get("panel1").vw.getHeight()-views.get("tnots").vw.getHeight())/2.0)-(0.02*width)));
views.get("tnots").vw.setLeft((int)((views.get("newlinklbl").vw.getLeft()+views.get("newlinklbl").vw.getWidth())-(0.08*width)));
views.get("progressbar1").vw.setWidth((int)(0.12*width));
views.get("progressbar1").vw.setHeight((int)(0.12*width));
views.get("progressbar1").vw.setLeft((int)(0.5*width-(views.get("progressbar1").vw.getWidth()/2)));
views.get("progressbar1").vw.setTop((int)(0.5*height-(views.get("progressbar1").vw.getHeight()/2)));
views.get("btnrefresh").vw.setWidth((int)(0.35*width));
views.get("btnrefresh").vw.setHeight((int)(0.12*width));
views.get("btnrefresh").vw.setLeft((int)(0.5*width-(views.get("btnrefresh").vw.getWidth()/2)));
views.get("btnrefresh").vw.setTop((int)(0.5*height-(views.get("btnrefresh").vw.getHeight()/2)));
views.get("homecontent").vw.setLeft((int)(0));
views.get("homecontent").vw.setWidth((int)((1*width)-(0)));
views.get("homecontent").vw.setTop((int)(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()));
// Header top plus height gives the content's top, and the rest of the height goes to the content.
views.get("homecontent").vw.setHeight((int)((1*height)-(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight())));

	}
}
