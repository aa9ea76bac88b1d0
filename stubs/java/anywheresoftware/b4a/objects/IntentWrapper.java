// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.IntentWrapper): an Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    /** An intent of Action, on the data Uri unless it is "". */
    public void Initialize(String Action, String Uri) {
        Intent i = new Intent(Action);
        if (Uri != null && Uri.length() > 0)
            i.setData(android.net.Uri.parse(Uri));
        setObject(i);
    }

    /** Sets the MIME type, keeping the data. */
    public void SetType(String Type) {
        Uri data = getObject().getData();
        getObject().setDataAndType(data, Type);
    }

    public void PutExtra(String Name, Object Value) {
        if (Value instanceof Parcelable)
            getObject().putExtra(Name, (Parcelable) Value);
        else
            getObject().putExtra(Name, (Serializable) Value);
    }

    public void WrapAsIntentChooser(String Title) {
        setObject(Intent.createChooser(getObject(), Title));
    }
}
