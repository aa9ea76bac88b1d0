// Stand-in for B4A's runtime (anywheresoftware.b4a.AbsObjectWrapper), written from the call sites.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public static <W extends ObjectWrapper> W ConvertToWrapper(W ow, Object o) {
        ((AbsObjectWrapper<Object>) ow).setObject(o);
        return ow;
    }

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
