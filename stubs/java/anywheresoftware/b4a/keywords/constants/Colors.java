// Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.constants.Colors).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int DarkGray = 0xFF444444;
    public static final int LightGray = 0xFFCCCCCC;
    public static final int Transparent = 0;
    public static final int Yellow = 0xFFFFFF00;

    public static int ARGB(int Alpha, int R, int G, int B) {
        return (Alpha << 24) | (R << 16) | (G << 8) | B;
    }

    public static int RGB(int R, int G, int B) {
        return ARGB(255, R, G, B);
    }
}
