/*
 * Wraps the Crashlytics SDK as a B4A class, reaching it only through JavaObject reflection.
 * _initialize must run first: it sets up the BA, has _class_globals create _cl, then builds a
 * Crashlytics instance and starts Fabric with it as its only kit. After that, _clog,
 * _clogexception and _setkey forward their arguments to methods on that instance. Calling them
 * before _initialize finds _cl still null.
 */
package ir.velrinex.enapp;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * The ba null check keeps repeated initialization from rebuilding the BA. htSubs is static, so
     * it is loaded from the class by the first instance and shared by all later ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.velrinex.enapp.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called directly by reflection, otherwise through
        // raiseEvent2. Either way _cl is reset to a fresh JavaObject.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.velrinex.enapp.crashlytics.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JavaObject _cl = null;
public ir.velrinex.enapp.main _main = null;
public ir.velrinex.enapp.main2 _main2 = null;
public ir.velrinex.enapp.viewallac _viewallac = null;
public ir.velrinex.enapp.pncodehelper_ma _pncodehelper_ma = null;
public ir.velrinex.enapp.sendlink _sendlink = null;
public ir.velrinex.enapp.starter _starter = null;
public ir.velrinex.enapp.managelinks _managelinks = null;
public ir.velrinex.enapp.firebasemessaging _firebasemessaging = null;
public ir.velrinex.enapp.searchac _searchac = null;
public String  _class_globals() throws Exception{
_cl = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _clog(String _s) throws Exception{
_cl.RunMethod("log",new Object[]{(Object)(_s)});
return "";
}
public String  _clogexception(anywheresoftware.b4a.objects.B4AException _s) throws Exception{
_cl.RunMethod("logException",new Object[]{(Object)(_s.getObject())});
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _context) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _f = null;
anywheresoftware.b4j.object.JavaObject _interfaceinitializer = null;
anywheresoftware.b4j.object.JavaObject _kits = null;
_f = new anywheresoftware.b4j.object.JavaObject();
// Creates the Crashlytics object with no constructor arguments.
_cl.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])(__c.Null));
_interfaceinitializer = new anywheresoftware.b4j.object.JavaObject();
_kits = new anywheresoftware.b4j.object.JavaObject();
// The Fabric builder takes a Kit array, filled here with just the Crashlytics instance.
_kits.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{_cl.getObject()});
_f.setObject(_f.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{_context.getObject()}).RunMethodJO("kits",new Object[]{_kits.getObject()}).RunMethod("build",(Object[])(__c.Null)));
_interfaceinitializer.InitializeStatic("io.fabric.sdk.android.Fabric");
// The static Fabric.with call registers the built Fabric instance.
_interfaceinitializer.RunMethod("with",new Object[]{_f.getObject()});
return "";
}
public String  _setkey(String _key,String _value) throws Exception{
_cl.RunMethod("setString",new Object[]{(Object)(_key),(Object)(_value)});
return "";
}
/**
 * Records the sender, but always reports SubNotFound, so no sub is dispatched by name through this
 * path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
