// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.collections.Map): an insertion-ordered map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends AbsObjectWrapper<java.util.Map> {
    public void Initialize() {
        setObject(new MyMap());
    }

    public Object Get(Object Key) {
        return getObject().get(Key);
    }

    public Object Put(Object Key, Object Value) {
        return getObject().put(Key, Value);
    }

    public static class MyMap extends LinkedHashMap<Object, Object> {
    }
}
