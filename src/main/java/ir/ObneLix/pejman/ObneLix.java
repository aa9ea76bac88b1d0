/*
 * Exposes Android EditText operations as methods that take the target field as their first
 * argument, for use from B4A code through the BA annotations. Most methods forward straight to the
 * widget. The cursor color method reaches into private TextView and editor fields by reflection,
 * and the line reader works out text from the widget's layout. The ba and eventName fields are
 * read by the click listener classes through package-private static accessors.
 */
package ir.ObneLix.pejman;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.util.Linkify;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

@BA.Version(1.00f)
@BA.Author("Sample Author")
@BA.ShortName("ObneLix")
public class ObneLix {
    private BA ba;
    private String eventName;

    /**
     * Package-private, so the listener classes can read the event prefix without a public getter.
     */
    static String eventNameOf(ObneLix obneLix) {
        return obneLix.eventName;
    }

    static BA baOf(ObneLix obneLix) {
        return obneLix.ba;
    }

    public void setError(EditText ObneLix, String Error) {
        ObneLix.setError(Error);
    }

    public String getError(EditText ObneLix) {
        // String.valueOf(Object) turns a null error into the four-letter string "null", so callers
        // get "null" rather than a null reference when no error is set.
        return String.valueOf(ObneLix.getError());
    }

    public void setCursorVisible(EditText ObneLix, Boolean Visible) {
        ObneLix.setCursorVisible(Visible);
    }

    public static Boolean isCursorVisible(EditText ObneLix) {
        return ObneLix.isCursorVisible();
    }

    public void setHighlightColor(EditText ObneLix, int Color) {
        ObneLix.setHighlightColor(Color);
    }

    public void setSelection(EditText ObneLix, int Start, int Stop) {
        ObneLix.setSelection(Start, Stop);
    }

    public void insertTextToCursorPosition(EditText ObneLix, String Text) {
        // When a range is selected, the text goes in before its start and the selection is kept,
        // not replaced.
        int cursorPosition = ObneLix.getSelectionStart();
        ObneLix.getText().insert(cursorPosition, Text);
    }

    public void insertTextToIndex(EditText ObneLix, String Text, int Index) {
        // Index must lie between 0 and the current text length, or Editable.insert throws.
        ObneLix.getText().insert(Index, Text);
    }

    public void setCursorDrawableColor(EditText ObneLix, int Color) {
        // Reads the cursor drawable resource id and the editor object from private fields, then
        // replaces the editor's cursor drawable array with tinted copies. Any failure, such as a
        // field missing on the running platform, is swallowed and leaves the cursor unchanged.
        try {

            Field CursorDrawableResource = TextView.class.getDeclaredField("mCursorDrawableRes");
            CursorDrawableResource.setAccessible(true);
            int CursorResourceID = CursorDrawableResource.getInt(ObneLix);

            Field Editor = TextView.class.getDeclaredField("mEditor");
            Editor.setAccessible(true);
            Object EditorObject = Editor.get(ObneLix);

            Field CursorDrawable = EditorObject.getClass().getDeclaredField("mCursorDrawable");
            CursorDrawable.setAccessible(true);

            // Each slot gets its own loaded drawable, so each carries its own color filter.
            Drawable[] CursorDrawables = new Drawable[2];
            Resources res = ObneLix.getContext().getResources();
            CursorDrawables[0] = res.getDrawable(CursorResourceID);
            CursorDrawables[1] = res.getDrawable(CursorResourceID);
            CursorDrawables[0].setColorFilter(Color, PorterDuff.Mode.SRC_IN);
            CursorDrawables[1].setColorFilter(Color, PorterDuff.Mode.SRC_IN);
            CursorDrawable.set(EditorObject, CursorDrawables);
        } catch (Throwable e) {
        }
    }

    public void setUnderLineColor(EditText ObneLix, int Color) {
        // Requires a background drawable. getBackground returns null without one, and this line
        // would then throw. SRC_IN keeps the drawable's shape and replaces its color.
        ObneLix.getBackground().setColorFilter(Color, PorterDuff.Mode.SRC_IN);
    }

    public void setLinksClickable(EditText ObneLix, Boolean Active, int Color) {
        ObneLix.setLinksClickable(Active);
        ObneLix.setLinkTextColor(Color);
        // setAutoLinkMask replaces any earlier mask, so calling setEmailsClickable afterwards
        // stops web links being detected in later edits. addLinks marks the text already present.
        ObneLix.setAutoLinkMask(android.text.util.Linkify.WEB_URLS);
        Linkify.addLinks(ObneLix, Linkify.WEB_URLS);
    }

    public void setEmailsClickable(EditText ObneLix, Boolean Active, int Color) {
        ObneLix.setLinksClickable(Active);
        ObneLix.setLinkTextColor(Color);
        ObneLix.setAutoLinkMask(android.text.util.Linkify.EMAIL_ADDRESSES);
        Linkify.addLinks(ObneLix, Linkify.EMAIL_ADDRESSES);
    }

    public int getLineCount(EditText ObneLix) {
        return ObneLix.getLineCount();
    }

    /**
     * LineIndex is 1-based. Once the widget is laid out, the layout's visual (wrapped) line is
     * returned without its trailing newline.
     */
    public String getTextOfALines(EditText ObneLix, int LineIndex) {
        String text = ObneLix.getText().toString();
        Layout layout = ObneLix.getLayout();
        if (layout != null) {
            String visualLine = text.substring(layout.getLineStart(LineIndex - 1), layout.getLineEnd(LineIndex - 1));
            return visualLine.endsWith("\n") ? visualLine.substring(0, visualLine.length() - 1) : visualLine;
        }
        String[] lines = text.split("\n", -1);
        String line = lines[LineIndex - 1]; // -1 is important because lines[0] is the first line.
        return line;
    }

    public String About() {
        return "Sample Author";
    }
}
