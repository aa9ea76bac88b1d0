// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.collections.List): a growable list.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void Clear() {
        getObject().clear();
    }

    public Object Get(int Index) {
        return getObject().get(Index);
    }

    public int getSize() {
        return getObject().size();
    }

    public int IndexOf(Object Item) {
        return getObject().indexOf(Item);
    }
}
