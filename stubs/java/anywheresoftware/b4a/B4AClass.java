// Stand-in for B4A's runtime (anywheresoftware.b4a.B4AClass): a B4A class module.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
