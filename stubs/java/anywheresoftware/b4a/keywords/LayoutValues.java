// Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.LayoutValues): what LoadLayout answers (the apps never read it).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
