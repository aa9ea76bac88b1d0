// Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.constants.Gravity).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = 17;
    public static final int FILL = 119;
}
