// Stand-in for B4A's SQL library (anywheresoftware.b4a.sql.SQL); only its Cursor is used, by ContentResolver queries.
package anywheresoftware.b4a.sql;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public void setPosition(int Value) {
            getObject().moveToPosition(Value);
        }

        public String GetString(String ColumnName) {
            return getObject().getString(getObject().getColumnIndexOrThrow(ColumnName));
        }

        public void Close() {
            getObject().close();
        }
    }
}
