// Stand-in for B4X's JavaObject library (anywheresoftware.b4j.object.JavaObject): reflection on any object or class.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The current activity, or ba's context (a service, the application) when there is none. */
    public JavaObject InitializeContext(BA ba) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        setObject(activityBA != null && activityBA.activity != null ? activityBA.activity : ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String ClassName, Object[] Params) throws Exception {
        Object[] args = Params == null ? new Object[0] : Params;
        for (int loose = 0; loose < 2; loose++) {
            for (Constructor<?> c : findClass(ClassName).getConstructors()) {
                Object[] a = match(c.getParameterTypes(), args, loose == 1);
                if (a != null) {
                    setObject(invoke(c, null, a));
                    return this;
                }
            }
        }
        throw new RuntimeException("Constructor not found: " + ClassName + " with " + args.length + " parameters");
    }

    /** Wraps the class itself: RunMethod then calls its static methods. */
    public JavaObject InitializeStatic(String ClassName) throws ClassNotFoundException {
        setObject(findClass(ClassName));
        return this;
    }

    public JavaObject InitializeArray(String ClassName, Object[] Values) throws ClassNotFoundException {
        Object a = Array.newInstance(findClass(ClassName), Values.length);
        for (int i = 0; i < Values.length; i++)
            Array.set(a, i, Values[i]);
        setObject(a);
        return this;
    }

    /** Calls the public method of that name whose parameters fit Params (on a class: its static methods, then Class's). */
    public Object RunMethod(String MethodName, Object[] Params) throws Exception {
        Object target = getObject();
        Object[] args = Params == null ? new Object[0] : Params;
        boolean isClass = target instanceof Class;
        Class<?>[] search = isClass ? new Class<?>[]{(Class<?>) target, Class.class} : new Class<?>[]{target.getClass()};
        for (int loose = 0; loose < 2; loose++) {
            for (Class<?> c : search) {
                for (Method m : c.getMethods()) {
                    if (!m.getName().equals(MethodName) || (isClass && c != Class.class && !Modifier.isStatic(m.getModifiers())))
                        continue;
                    Object[] a = match(m.getParameterTypes(), args, loose == 1);
                    if (a != null) {
                        try {
                            m.setAccessible(true);
                        } catch (RuntimeException e) {
                            // not opened to us; a public method is callable as is
                        }
                        return invoke(m, target, a);
                    }
                }
            }
        }
        throw new RuntimeException("Method not found: " + MethodName + " with " + args.length + " parameters in " + search[0].getName());
    }

    public JavaObject RunMethodJO(String MethodName, Object[] Params) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(MethodName, Params));
        return jo;
    }

    public Object GetField(String Field) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        return cls.getField(Field).get(target instanceof Class ? null : target);
    }

    /** Loads the class as named, then with its last dots turned to '$' one by one (nested classes written with dots). */
    static Class<?> findClass(String name) throws ClassNotFoundException {
        ClassLoader loader = JavaObject.class.getClassLoader();
        String n = name;
        while (true) {
            try {
                return Class.forName(n, true, loader);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** The arguments for these parameter types, or null if they don't fit; loose also converts between number types. */
    private static Object[] match(Class<?>[] types, Object[] args, boolean loose) {
        if (types.length != args.length)
            return null;
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            Object a = args[i];
            if (a == null ? !types[i].isPrimitive() : t.isInstance(a))
                out[i] = a;
            else if (loose && a instanceof Number && Number.class.isAssignableFrom(t))
                out[i] = number((Number) a, t);
            else
                return null;
        }
        return out;
    }

    /** The wrapper class of a primitive type (the class of an element read from a one-element array of it). */
    private static Class<?> boxed(Class<?> p) {
        return Array.get(Array.newInstance(p, 1), 0).getClass();
    }

    private static Object number(Number n, Class<?> t) {
        if (t == Integer.class) return n.intValue();
        if (t == Long.class) return n.longValue();
        if (t == Float.class) return n.floatValue();
        if (t == Double.class) return n.doubleValue();
        if (t == Short.class) return n.shortValue();
        if (t == Byte.class) return n.byteValue();
        return n;
    }

    private static Object invoke(Object member, Object target, Object[] args) throws Exception {
        try {
            return member instanceof Method ? ((Method) member).invoke(target, args) : ((Constructor<?>) member).newInstance(args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
        }
    }
}
