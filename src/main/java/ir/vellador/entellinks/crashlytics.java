/*
 * Wraps the Crashlytics crash-reporting kit through reflection with JavaObject wrappers.
 * _initialize must run first. It builds the per-instance BA and runs _class_globals to create the
 * _cl wrapper. It then creates the Crashlytics instance inside _cl and registers it with Fabric.
 * _clog, _clogexception and _setkey all forward to that same _cl instance, so they depend on
 * _initialize having run.
 */
package ir.vellador.entellinks;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is filled from the first instance's class and
     * reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA only once, then runs _class_globals: by reflection in shell mode,
	 * otherwise as the raised class_globals event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.vellador.entellinks.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", crashlytics.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JavaObject _cl = null;
public ir.vellador.entellinks.main _main = null;
public ir.vellador.entellinks.main2 _main2 = null;
public ir.vellador.entellinks.viewallac _viewallac = null;
public ir.vellador.entellinks.pncodehelper_ma _pncodehelper_ma = null;
public ir.vellador.entellinks.sendlink _sendlink = null;
public ir.vellador.entellinks.starter _starter = null;
public ir.vellador.entellinks.managelinks _managelinks = null;
public ir.vellador.entellinks.firebasemessaging _firebasemessaging = null;
public ir.vellador.entellinks.searchac _searchac = null;
public String  _class_globals() throws Exception{
_cl = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _clog(String _s) throws Exception{
_cl.RunMethod("log",new Object[]{(Object)(_s)});
return "";
}
public String  _clogexception(anywheresoftware.b4a.objects.B4AException _e) throws Exception{
// Passes the underlying exception object, not the B4AException wrapper.
_cl.RunMethod("logException",new Object[]{(Object)(_e.getObject())});
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _context) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _fabric = null;
anywheresoftware.b4j.object.JavaObject _kit = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
anywheresoftware.b4j.object.JavaObject _fabric1 = null;
_fabric = new anywheresoftware.b4j.object.JavaObject();
// Creates a Crashlytics object with the no-argument constructor and keeps it in _cl for the log
// and key methods.
_cl.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])(__c.Null));
_kit = new anywheresoftware.b4j.object.JavaObject();
// The Fabric builder's kits method takes Kit varargs, so the single Crashlytics kit is wrapped in
// a one-element Kit array.
_kit.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{(Object)(_cl.getObject())});
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{(Object)(_context.getObject())});
_builder = _builder.RunMethodJO("kits",new Object[]{(Object)(_kit.getObject())});
// Builds the Fabric instance from the context and kit; the static Fabric.with call below then
// starts it.
_fabric.setObject(_builder.RunMethod("build",(Object[])(__c.Null)));
_fabric1 = new anywheresoftware.b4j.object.JavaObject();
_fabric1.InitializeStatic("io.fabric.sdk.android.Fabric");
_fabric1.RunMethod("with",new Object[]{(Object)(_fabric.getObject())});
return "";
}
public String  _setkey(String _key,String _value) throws Exception{
_cl.RunMethod("setString",new Object[]{(Object)(_key),(Object)(_value)});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender but returns SubNotFound for every sub name, so no sub is dispatched from
// here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
