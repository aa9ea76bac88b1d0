/*
 * Lays out a form screen from the pixel size it is given: a header with a back button on the
 * right, a title beside it and a square button on the left, then a profile image with two fields
 * beside it, a row pairing a spinner with a label, a description box and a centered send button.
 * Each view is placed relative to ones set before it, so the order of statements matters.
 */
package ir.velrinex.enapp.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sendlink {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//Designer Script
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)((1d  * width) - (0d)));
// Screens over 6.5 get a 64-unit header and smaller portrait screens 56; a small landscape screen
// keeps the height from scaleAll.
if (LayoutBuilder.getScreenSize() > 6.5)
{views.get("panel1").vw.setHeight((int)((64d) * (scale)));
} else if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) 
{
views.get("panel1").vw.setHeight((int)((56d) * (scale)));
};
views.get("backbtn").vw.setWidth((int)(views.get("panel1").vw.getHeight()));
views.get("backbtn").vw.setHeight((int)(views.get("panel1").vw.getHeight()));
views.get("backbtn").vw.setLeft((int)((1d  * width) - (views.get("backbtn").vw.getWidth())));
views.get("backbtn").vw.setTop((int)(0d));
views.get("title").vw.setWidth((int)((0.6d) * (width)));
views.get("title").vw.setHeight((int)(views.get("panel1").vw.getHeight()));
// The title's right edge meets the back button's left, so with width 1000 and a 112-pixel button
// it spans 288 to 888.
views.get("title").vw.setLeft((int)((views.get("backbtn").vw.getLeft()) - (views.get("title").vw.getWidth())));
views.get("title").vw.setTop((int)(0d));
views.get("managemylinksbtn").vw.setWidth((int)(views.get("panel1").vw.getHeight()));
views.get("managemylinksbtn").vw.setHeight((int)(views.get("panel1").vw.getHeight()));
views.get("managemylinksbtn").vw.setLeft((int)(0d));
views.get("managemylinksbtn").vw.setTop((int)(0d));
views.get("imageview_profile").vw.setWidth((int)((0.3d) * (width)));
views.get("imageview_profile").vw.setHeight((int)((0.3d) * (width)));
views.get("imageview_profile").vw.setLeft((int)((0.03d) * (width)));
// The image is a square 0.3 widths wide, inset 0.03 widths from the left and below the header.
views.get("imageview_profile").vw.setTop((int)((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()) + ((0.03d) * (width))));
views.get("et_groupname").vw.setHeight((int)((0.14d) * (width)));
views.get("et_groupname").vw.setLeft((int)((views.get("imageview_profile").vw.getLeft()) + (views.get("imageview_profile").vw.getWidth()) + ((0.02d) * (width))));
// Fields beside the image start 0.02 widths past it and end at 0.97 widths: with width 1000 the
// left is 30 plus 300 plus 20, which is 350, and the width is 970 minus 350, which is 620.
views.get("et_groupname").vw.setWidth((int)((0.97d) * (width) - ((views.get("imageview_profile").vw.getLeft()) + (views.get("imageview_profile").vw.getWidth()) + ((0.02d) * (width)))));
views.get("et_groupname").vw.setTop((int)(views.get("imageview_profile").vw.getTop()));
views.get("et_link").vw.setHeight((int)((0.14d) * (width)));
views.get("et_link").vw.setLeft((int)((views.get("imageview_profile").vw.getLeft()) + (views.get("imageview_profile").vw.getWidth()) + ((0.02d) * (width))));
views.get("et_link").vw.setWidth((int)((0.97d) * (width) - ((views.get("imageview_profile").vw.getLeft()) + (views.get("imageview_profile").vw.getWidth()) + ((0.02d) * (width)))));
views.get("et_link").vw.setTop((int)((views.get("et_groupname").vw.getTop()) + (views.get("et_groupname").vw.getHeight()) + ((0.02d) * (width))));
views.get("label1").vw.setWidth((int)((0.35d) * (width)));
views.get("label1").vw.setHeight((int)((0.14d) * (width)));
// The label is right-aligned to 0.97 widths and shares a row with the spinner, whose top uses the
// same formula.
views.get("label1").vw.setLeft((int)((0.97d) * (width) - (views.get("label1").vw.getWidth())));
views.get("label1").vw.setTop((int)((views.get("et_link").vw.getTop()) + (views.get("et_link").vw.getHeight()) + ((0.02d) * (width))));
views.get("spinner_dasteh").vw.setWidth((int)((0.58d) * (width)));
views.get("spinner_dasteh").vw.setHeight((int)((0.14d) * (width)));
views.get("spinner_dasteh").vw.setLeft((int)((0.03d) * (width)));
views.get("spinner_dasteh").vw.setTop((int)((views.get("et_link").vw.getTop()) + (views.get("et_link").vw.getHeight()) + ((0.02d) * (width))));
views.get("et_tozihat").vw.setLeft((int)(views.get("imageview_profile").vw.getLeft()));
// The box spans from the image's left to the group field's right, 30 to 970 in the example above,
// so it is 940 wide.
views.get("et_tozihat").vw.setWidth((int)((views.get("et_groupname").vw.getLeft()) + (views.get("et_groupname").vw.getWidth()) - (views.get("imageview_profile").vw.getLeft())));
views.get("et_tozihat").vw.setHeight((int)((0.45d) * (width)));
views.get("et_tozihat").vw.setTop((int)((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight()) + ((0.02d) * (width))));
views.get("sendlinkbtn").vw.setWidth((int)((0.6d) * (width)));
views.get("sendlinkbtn").vw.setHeight((int)((0.13d) * (width)));
// The button leaves a larger gap of 0.07 widths under the description box and is centered.
views.get("sendlinkbtn").vw.setTop((int)((views.get("et_tozihat").vw.getTop()) + (views.get("et_tozihat").vw.getHeight()) + ((0.07d) * (width))));
views.get("sendlinkbtn").vw.setLeft((int)((0.5d * width) - (views.get("sendlinkbtn").vw.getWidth() / 2)));
//End of Designer Script
		}

}
