// Stand-in for a class B4A doesn't have (anywheresoftware.b4a.objects.admobwrapper.AdViewWrapper): one app creates
// its banner with `new` of this name and stores it as an anywheresoftware.b4a.admobwrapper.AdViewWrapper.
package anywheresoftware.b4a.objects.admobwrapper;

public class AdViewWrapper extends anywheresoftware.b4a.admobwrapper.AdViewWrapper {
}
