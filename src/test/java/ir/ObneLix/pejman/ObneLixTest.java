package ir.ObneLix.pejman;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObneLixTest {
    @Test
    public void editTextHelpers() {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        ObneLix o = new ObneLix();
        o.setError(et, "Enter a word");
        assertEquals("Enter a word", o.getError(et));
        // Cursor at 5 is the end of "first". After the two inserts the text reads ">first!\nline
        // two", and lines are counted from 1.
        et.setText("first\nline two");
        o.setSelection(et, 5, 5);
        o.insertTextToCursorPosition(et, "!");
        o.insertTextToIndex(et, ">", 0);
        assertEquals(">first!", o.getTextOfALines(et, 1));
        assertEquals("line two", o.getTextOfALines(et, 2));
    }
}
