// Stand-in for B4A's runtime (anywheresoftware.b4a.ObjectWrapper), written from the call sites.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();
}
