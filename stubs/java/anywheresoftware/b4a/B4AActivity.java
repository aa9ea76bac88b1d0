// Stand-in for B4A's runtime (anywheresoftware.b4a.B4AActivity): what every B4A activity implements.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
