/*
 * Positions the views of a search screen: a toolbar with a search field and a square back button,
 * a progress bar and refresh button centered over a content area below the toolbar, a full-screen
 * report overlay with a centered form, and a centered empty-list label. Later statements read the
 * geometry that earlier ones set, so statement order is part of the layout. A key missing from the
 * map makes views.get return null, and the .vw access then throws NullPointerException.
 */
package ir.rendator.engroupwhatsapp.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_searchac {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// scaleAll runs first, so each size or position set below replaces the scaled value for that
// property.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)((0d)));
views.get("panel1").vw.setWidth((int)((1d*width - (0d))));
// Taller toolbar on large screens
if (LayoutBuilder.getScreenSize() > 6.5) { 
views.get("panel1").vw.setHeight((int)((64*scale)));
 }else if((BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait())))) { 
// Only screens of 6.5 or less in portrait get 56 dip, which is 112 px at scale 2 against 128 px
// for large screens; small landscape screens keep the height scaleAll left.
views.get("panel1").vw.setHeight((int)((56*scale)));
 };
// Reads the toolbar height chosen just above, so it must stay after that branch; the back button
// becomes a square pinned to the right edge.
views.get("backbtn").vw.setWidth((int)((views.get("panel1").vw.getHeight())));
views.get("backbtn").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("backbtn").vw.setLeft((int)((1d*width - (views.get("backbtn").vw.getWidth()))));
views.get("backbtn").vw.setTop((int)((0d)));
views.get("edittextsearch").vw.setLeft((int)((0)));
views.get("edittextsearch").vw.setWidth((int)((views.get("backbtn").vw.getLeft() - (0d))));
views.get("edittextsearch").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("edittextsearch").vw.setTop((int)((0)));
// The progress bar and refresh button share one center. For width 1080 the bar is (int)129.6 = 129
// px, and 129/2 is integer division giving 64, so its left is 540 - 64 = 476.
views.get("progressbar1").vw.setWidth((int)((0.12*width)));
views.get("progressbar1").vw.setHeight((int)((0.12*width)));
views.get("progressbar1").vw.setLeft((int)((0.5*width - (views.get("progressbar1").vw.getWidth())/2)));
views.get("progressbar1").vw.setTop((int)((0.5*height - (views.get("progressbar1").vw.getHeight())/2)));
views.get("btnrefresh").vw.setWidth((int)((0.35*width)));
views.get("btnrefresh").vw.setHeight((int)((0.12*width)));
views.get("btnrefresh").vw.setLeft((int)((0.5*width - (views.get("btnrefresh").vw.getWidth())/2)));
views.get("btnrefresh").vw.setTop((int)((0.5*height - (views.get("btnrefresh").vw.getHeight())/2)));
views.get("homecontent").vw.setLeft((int)((0d)));
views.get("homecontent").vw.setWidth((int)((1d*width - (0d))));
// Starts right under the toolbar and takes the rest of the screen height, using whatever top
// panel1 already had.
views.get("homecontent").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())));
views.get("homecontent").vw.setHeight((int)((1d*height - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()))));
views.get("panelreport").vw.setLeft((int)((0d)));
views.get("panelreport").vw.setWidth((int)((1d*width - (0d))));
views.get("panelreport").vw.setTop((int)((0d)));
views.get("panelreport").vw.setHeight((int)((1d*height - (0d))));
views.get("panelreport2").vw.setLeft((int)((0.1*width)));
views.get("panelreport2").vw.setWidth((int)((1d*width - (0.1*width))));
views.get("panelreport2").vw.setHeight((int)((1.1*width)));
// Overrides the left set two lines up: a 0.9 * width panel centered this way starts at 0.05 *
// width, e.g. left 50, width 900 and height 1100 for width 1000.
views.get("panelreport2").vw.setLeft((int)((0.5*width - (views.get("panelreport2").vw.getWidth())/2)));
views.get("panelreport2").vw.setTop((int)((0.5*height -(views.get("panelreport2").vw.getHeight())/2)));
views.get("label1").vw.setWidth((int)((0.14*width)));
views.get("label1").vw.setHeight((int)((0.14*width)));
views.get("label1").vw.setTop((int)((views.get("panelreport2").vw.getTop())));
// label1 is a square in the panel's top-right corner, and the 0.72 * width title sits to its left,
// leaving 0.04 * width of panel at the left.
views.get("label1").vw.setLeft((int)((views.get("panelreport2").vw.getLeft() + views.get("panelreport2").vw.getWidth() - (views.get("label1").vw.getWidth()))));
views.get("labelreporttitle").vw.setWidth((int)((0.72*width)));
views.get("labelreporttitle").vw.setHeight((int)((0.14*width)));
views.get("labelreporttitle").vw.setTop((int)((views.get("panelreport2").vw.getTop())));
views.get("labelreporttitle").vw.setLeft((int)((views.get("label1").vw.getLeft() - (views.get("labelreporttitle").vw.getWidth()))));
views.get("label3").vw.setLeft((int)((views.get("panelreport2").vw.getLeft())));
views.get("label3").vw.setWidth((int)(((views.get("panelreport2").vw.getLeft() + views.get("panelreport2").vw.getWidth()) - (views.get("panelreport2").vw.getLeft()))));
views.get("label3").vw.setHeight((int)((1*scale)));
views.get("label3").vw.setTop((int)((views.get("labelreporttitle").vw.getTop() + views.get("labelreporttitle").vw.getHeight())));
views.get("spinnerdalil").vw.setWidth((int)((0.8*width)));
views.get("spinnerdalil").vw.setHeight((int)((0.12*width)));
// Each field stacks under the one above with a 0.01 * width gap; from the title down to the send
// button the heights add up to about 1.05 * width plus one dip, inside the panel's 1.1 * width.
views.get("spinnerdalil").vw.setTop((int)((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + (0.01*width))));
views.get("spinnerdalil").vw.setLeft((int)((0.5*width - ((views.get("spinnerdalil").vw.getWidth())/2))));
views.get("edittextname").vw.setWidth((int)((0.8*width)));
views.get("edittextname").vw.setHeight((int)((0.125*width)));
views.get("edittextname").vw.setTop((int)((views.get("spinnerdalil").vw.getTop() + views.get("spinnerdalil").vw.getHeight() + (0.01*width))));
views.get("edittextname").vw.setLeft((int)((0.5*width - ((views.get("edittextname").vw.getWidth())/2))));
views.get("edittextemail").vw.setWidth((int)((0.8*width)));
views.get("edittextemail").vw.setHeight((int)((0.125*width)));
views.get("edittextemail").vw.setTop((int)((views.get("edittextname").vw.getTop() + views.get("edittextname").vw.getHeight() + (0.01*width))));
views.get("edittextemail").vw.setLeft((int)((0.5*width - ((views.get("edittextemail").vw.getWidth())/2))));
views.get("edittexttozihat").vw.setWidth((int)((0.8*width)));
views.get("edittexttozihat").vw.setHeight((int)((0.35*width)));
views.get("edittexttozihat").vw.setTop((int)((views.get("edittextemail").vw.getTop() + views.get("edittextemail").vw.getHeight() + (0.01*width))));
views.get("edittexttozihat").vw.setLeft((int)((0.5*width - ((views.get("edittexttozihat").vw.getWidth())/2))));
views.get("sendreport").vw.setWidth((int)((0.45*width)));
views.get("sendreport").vw.setHeight((int)((0.13*width)));
views.get("sendreport").vw.setTop((int)((views.get("edittexttozihat").vw.getTop() + views.get("edittexttozihat").vw.getHeight() + (0.02*width))));
views.get("sendreport").vw.setLeft((int)((0.5*width - ((views.get("sendreport").vw.getWidth())/2))));
views.get("lblnoitem").vw.setHeight((int)((0.2*width)));
// lblnoitem gets no width here, so its centering uses whatever width it already had.
views.get("lblnoitem").vw.setTop((int)((0.5*height-(views.get("lblnoitem").vw.getHeight())/2)));
views.get("lblnoitem").vw.setLeft((int)((0.5*width-(views.get("lblnoitem").vw.getWidth())/2)));
    }
}
