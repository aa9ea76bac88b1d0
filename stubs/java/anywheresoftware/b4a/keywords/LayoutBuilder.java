// Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.LayoutBuilder): loads a layout and runs its designer script.
// A layout is a JSON file in the app's assets, <name lower-case>.json: an array of views, parents first, each
// {"name", "type" (Panel, Label, Button, EditText, ImageView, ScrollView, HorizontalScrollView, ProgressBar, Spinner,
// CheckBox or a custom view's class), "parent" ("" = where it is loaded), "event", "left", "top", "width", "height"
// (dip, -1 = the parent's), "text", "tag", "visible", "enabled", "textsize", "color", "textcolor", "gravity", "font"}.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static double getScreenSize() {
        DisplayMetrics m = metrics();
        return Math.sqrt(Math.pow(m.widthPixels / m.xdpi, 2) + Math.pow(m.heightPixels / m.ydpi, 2));
    }

    public static boolean isPortrait() {
        return metrics().heightPixels >= metrics().widthPixels;
    }

    /** B4A's AutoScaleAll: 1 + rate * ((100%x + 100%y) / (320dip + 480dip) - 1) on every position, size and text size. */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics m = metrics();
        double scale = 1 + scaleRate * ((m.widthPixels + m.heightPixels) / (800 * m.density) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * scale));
            w.setTop((int) (w.getTop() * scale));
            if (w.getWidth() > 0)
                w.setWidth((int) (w.getWidth() * scale));
            if (w.getHeight() > 0)
                w.setHeight((int) (w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(0, (float) (t.getTextSize() * scale));
            }
        }
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** Creates the views of layout file into parent, binds each to the module's _name field, then runs LS_name. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LayoutValues loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
        String name = file.toLowerCase(BA.cul);
        InputStream in = BA.applicationContext.getAssets().open(name + ".json");
        JSONArray list = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
        in.close();
        float d = Common.Density;
        int rootWidth = size(parent, true), rootHeight = size(parent, false);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            String viewName = o.getString("name").toLowerCase(BA.cul);
            String type = o.getString("type");
            String event = o.optString("event", viewName);
            ViewGroup into = parent;
            int parentWidth = rootWidth, parentHeight = rootHeight;
            if (o.optString("parent").length() > 0) {
                ViewWrapper p = views.get(o.getString("parent").toLowerCase(BA.cul)).vw;
                parentWidth = p.getWidth();
                parentHeight = p.getHeight();
                try {
                    into = ((PanelWrapper) p.getClass().getMethod("getPanel").invoke(p)).getObject();
                } catch (NoSuchMethodException e) {
                    into = (ViewGroup) p.getObject();
                }
            }
            int w = o.optInt("width", -1), h = o.optInt("height", -1);
            BALayout.LayoutParams lp = new BALayout.LayoutParams((int) (o.optInt("left") * d), (int) (o.optInt("top") * d),
                    w < 0 ? parentWidth : (int) (w * d), h < 0 ? parentHeight : (int) (h * d));
            Class<?> c = Class.forName(type.contains(".") ? type : "anywheresoftware.b4a.objects."
                    + (type.equals("CheckBox") ? "CompoundButtonWrapper$CheckBoxWrapper" : type + "Wrapper"));
            Object created = c.getDeclaredConstructor().newInstance();
            ViewWrapper vw;
            if (created instanceof Common.DesignerCustomView) {
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                into.addView(base.getObject(), lp);
                LabelWrapper lw = new LabelWrapper();
                lw.Initialize(ba, "");
                lw.setText(o.optString("text"));
                Map props = new Map();
                props.Initialize();
                ((Common.DesignerCustomView) created)._initialize(ba, null, event);
                ((Common.DesignerCustomView) created).DesignerCreateView(base, lw, props);
                vw = (ViewWrapper) created;
            } else {
                vw = (ViewWrapper) created;
                vw.Initialize(ba, "");
                into.addView((View) vw.getObject(), lp);
            }
            View v = (View) vw.getObject();
            v.setTag(o.optString("tag", ""));
            v.setVisibility(o.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
            v.setEnabled(o.optBoolean("enabled", true));
            if (o.has("color"))
                v.setBackgroundColor(Color.parseColor(o.getString("color")));
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                t.setText(o.optString("text"));
                t.setTextSize((float) o.optDouble("textsize", 14));
                if (o.has("textcolor"))
                    t.setTextColor(Color.parseColor(o.getString("textcolor")));
                if (o.has("gravity"))
                    t.setGravity(o.getInt("gravity"));
                if (o.has("font"))
                    t.setTypeface(TypefaceWrapper.LoadFromAssets(o.getString("font")));
            }
            if (!(created instanceof Common.DesignerCustomView))
                vw.innerInitialize(ba, event.toLowerCase(BA.cul), true);
            views.put(viewName, new ViewWrapperAndAnchor(vw));
            bind(ba, viewName, vw);
        }
        String module = ba.className.substring(0, ba.className.lastIndexOf('.'));
        try {
            Class.forName(module + ".designerscripts.LS_" + name)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, rootWidth, rootHeight, d);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script keeps its own positions
        }
        return new LayoutValues();
    }

    private static int size(ViewGroup parent, boolean width) {
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        int s = width ? parent.getWidth() : parent.getHeight();
        if (s == 0 && lp != null)
            s = width ? lp.width : lp.height;
        if (s <= 0)
            s = width ? metrics().widthPixels : metrics().heightPixels;
        return s;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void bind(BA ba, String viewName, ViewWrapper vw) throws Exception {
        Object module = ba.activity;
        if (module == null)
            return;
        Field f;
        try {
            f = module.getClass().getField("_" + viewName);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (f.getType().isInstance(vw)) {
            f.set(module, vw);
        } else {
            ViewWrapper other = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
            other.setObject(vw.getObject());
            f.set(module, other);
        }
    }
}
