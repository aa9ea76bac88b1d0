// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.SpinnerWrapper): a drop-down list of strings.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    @Override
    protected B4ASpinner createView(BA ba) {
        B4ASpinner s = new B4ASpinner(ba.context);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(adapter);
        return s;
    }

    /** Adds the items as strings; the first item is selected if none was. */
    @SuppressWarnings("unchecked")
    public void AddAll(List List) {
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) getObject().getAdapter();
        for (int i = 0; i < List.getSize(); i++)
            adapter.add(String.valueOf(List.Get(i)));
        if (getObject().getSelectedItemPosition() < 0 && adapter.getCount() > 0)
            getObject().setSelection(0);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int value) {
        getObject().setSelection(value);
    }

    /** The selected item, "" when none is. */
    public String getSelectedItem() {
        Object o = getObject().getSelectedItem();
        return o == null ? "" : o.toString();
    }

    public static class B4ASpinner extends Spinner {
        public B4ASpinner(Context context) {
            super(context);
        }
    }
}
