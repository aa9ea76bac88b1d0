// Stand-in for B4A's JSON library (anywheresoftware.b4a.objects.collections.JSONParser and JSONGenerator): objects
// become Map.MyMap, arrays List objects (nested arrays java.util.List), numbers Integer, Long or Double, null null.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser extends AbsObjectWrapper<JSONTokener> {
    public void Initialize(String Text) {
        setObject(new JSONTokener(Text));
    }

    public List NextArray() throws JSONException {
        Object v = getObject().nextValue();
        if (!(v instanceof JSONArray))
            throw new JSONException("Not a JSON array: " + v);
        List l = new List();
        l.setObject(array((JSONArray) v));
        return l;
    }

    private static java.util.List<Object> array(JSONArray a) throws JSONException {
        ArrayList<Object> l = new ArrayList<Object>(a.length());
        for (int i = 0; i < a.length(); i++)
            l.add(convert(a.get(i)));
        return l;
    }

    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONArray)
            return array((JSONArray) v);
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String k = keys.next();
                m.put(k, convert(o.get(k)));
            }
            return m;
        }
        return v == JSONObject.NULL ? null : v;
    }

    public static class JSONGenerator {
        private JSONObject json;

        @SuppressWarnings("unchecked")
        public void Initialize(Map Map) throws Exception {
            json = new JSONObject(Map.getObject());
        }

        public String ToString() {
            return json.toString();
        }
    }
}
