// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.B4AException): the last exception caught by a Try block.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
}
