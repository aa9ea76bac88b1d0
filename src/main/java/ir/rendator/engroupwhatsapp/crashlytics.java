/*
 * Wraps the Crashlytics logging API through reflection-based JavaObject calls so the app can
 * report messages, exceptions and keys. _initialize must run first: it sets up the class runtime,
 * whose globals step creates the empty _cl holder. It then instantiates Crashlytics into _cl,
 * builds a Fabric object with that single kit and registers it through the static Fabric.with.
 * After that, _clog, _clogexception and _setkey pass their arguments to the log, logException and
 * setString methods of that same instance.
 */
package ir.rendator.engroupwhatsapp;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded from the class once by reflection and reused by every
     * later instance's BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.rendator.engroupwhatsapp.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked directly by reflection; otherwise it is raised
        // as the class_globals event, and either way _cl is created before _initialize continues.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", crashlytics.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the Crashlytics instance; it stays null until _initialize runs, so the forwarding methods
 * need that call first.
 */
public anywheresoftware.b4j.object.JavaObject _cl = null;
public ir.rendator.engroupwhatsapp.main _main = null;
public ir.rendator.engroupwhatsapp.main2 _main2 = null;
public ir.rendator.engroupwhatsapp.searchac _searchac = null;
public ir.rendator.engroupwhatsapp.firebasemessaging _firebasemessaging = null;
public ir.rendator.engroupwhatsapp.viewallac _viewallac = null;
public ir.rendator.engroupwhatsapp.pncodehelper_ma _pncodehelper_ma = null;
public ir.rendator.engroupwhatsapp.sendlink _sendlink = null;
public ir.rendator.engroupwhatsapp.managelinks _managelinks = null;
public ir.rendator.engroupwhatsapp.starter _starter = null;
public String  _class_globals() throws Exception{
_cl = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _clog(String _e) throws Exception{
_cl.RunMethod("log",new Object[]{(Object)(_e)});
return "";
}
public String  _clogexception(anywheresoftware.b4a.objects.B4AException _e) throws Exception{
_cl.RunMethod("logException",new Object[]{(Object)(_e.getObject())});
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _context) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _fabric = null;
anywheresoftware.b4j.object.JavaObject _kits = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
anywheresoftware.b4j.object.JavaObject _fb = null;
// Null arguments select the no-argument constructor.
_cl.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_fabric = new anywheresoftware.b4j.object.JavaObject();
_kits = new anywheresoftware.b4j.object.JavaObject();
// A kit array with one element, the Crashlytics instance just created.
_kits.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{(Object)(_cl.getObject())});
_builder = _fabric.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{(Object)(_context.getObject())}).RunMethodJO("kits",new Object[]{(Object)(_kits.getObject())});
_fabric.setObject(_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_fb = new anywheresoftware.b4j.object.JavaObject();
_fb.InitializeStatic("io.fabric.sdk.android.Fabric");
_fb.RunMethod("with",new Object[]{(Object)(_fabric.getObject())});
return "";
}
public String  _setkey(String _key,String _value) throws Exception{
_cl.RunMethod("setString",new Object[]{(Object)(_key),(Object)(_value)});
return "";
}
/**
 * Records the sender but reports SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
