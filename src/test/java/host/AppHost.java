package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android's part for a B4A app under Robolectric: starts the backend stand-in, launches the app's main
 * activity, builds each activity and service the app starts, and lets a person or a test act on the screen.
 */
public final class AppHost {
    /**
     * Static: one backend process per JVM, shared by every host and launch.
     */
    private static Process backend;
    /**
     * Named by process ID, so JVMs running at the same time never share a database.
     */
    private static File database;
    private final String pkg;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** ACTION_VIEW and other intents for apps outside this one (a browser, Telegram...). */
    public final List<Intent> external = new ArrayList<>();

    public AppHost(String pkg) {
        this.pkg = pkg;
    }

    /** Starts the backend stand-in at the app's base URL once a JVM, with a fresh database each launch. */
    private static void backend() throws Exception {
        if (database == null)
            database = new File(System.getProperty("java.io.tmpdir"), "links-" + ProcessHandle.current().pid() + ".sqlite");
        // Deleted on every launch, even while the backend keeps running.
        database.delete();
        // A live backend is reused; only the database above is fresh.
        if (backend != null && backend.isAlive())
            return;
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open("baseurl.txt");
        // The URL must name its port: getPort gives -1 when it has none.
        URL base = new URL(new String(in.readAllBytes()).trim());
        in.close();
        // stubs/server is resolved against the working directory.
        ProcessBuilder pb = new ProcessBuilder("php", "-S", base.getHost() + ":" + base.getPort(), "-t", "stubs/server");
        pb.environment().put("LINKS_DB", database.getPath());
        pb.redirectErrorStream(true).redirectOutput(new File(System.getProperty("java.io.tmpdir"), "links-backend.log"));
        backend = pb.start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::destroy));
        // Polls the port up to 100 times, 50 ms apart, about 5 s in all.
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket(base.getHost(), base.getPort())) {
                return;
            } catch (Exception e) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("the backend stand-in did not start at " + base);
    }

    /** Forgets what an earlier launch in this JVM left in the app's and the runtime's static state. */
    private void resetStatics() throws Exception {
        for (String module : new String[]{"main", "main2", "searchac", "viewallac", "managelinks", "sendlink",
                "firebasemessaging", "starter", "pncodehelper_ma", "crashlytics"}) {
            Class<?> c;
            try {
                c = Class.forName(pkg + "." + module);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only static fields that can be reassigned are reset.
                if (!Modifier.isStatic(m) || Modifier.isFinal(m))
                    continue;
                f.setAccessible(true);
                // isFirst back to true, so the module runs its first-start setup again.
                if (f.getName().equals("isFirst"))
                    f.set(null, true);
                else if (f.getType().isPrimitive())
                    f.set(null, java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(f.getType(), 1), 0));
                else
                    f.set(null, null);
            }
        }
        // Reset so the starter service is created again on this launch.
        ServiceHelper.StarterHelper.starterCreated = false;
        for (Field f : ServiceHelper.StarterHelper.class.getDeclaredFields()) {
            f.setAccessible(true);
            // Boolean flags go back to false. Lists are cleared in place, so the list objects are
            // kept.
            if (f.getType() == boolean.class)
                f.set(null, false);
            else if (f.get(null) instanceof List)
                ((List<?>) f.get(null)).clear();
        }
        Msgbox.dismiss(true);
    }

    /** Starts the app as Android does: its launcher activity, then whatever it starts; sql first changes the backend's data. */
    public AppHost launch(String... sql) throws Exception {
        // backend() must run before sql: it sets the database path that sql passes to PHP.
        backend();
        sql(sql);
        stack.clear();
        external.clear();
        resetStatics();
        android.app.Application a = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID, so IDs drawn from it are the same on every launch.
        android.provider.Settings.Secure.putString(a.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3c9a7e21b04d68");
        String[] asked = a.getPackageManager().getPackageInfo(pkg, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Every requested permission is granted, so the app never has to wait on a permission
        // prompt.
        if (asked != null)
            shadowOf(a).grantPermissions(asked);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), pkg + ".main");
        stack.add(Robolectric.buildActivity(Class.forName(pkg + ".main").asSubclass(Activity.class), launcher).setup());
        settle(300);
        return this;
    }

    /** Changes the backend's data. */
    public void sql(String... sql) throws Exception {
        for (String statement : sql) {
            // The statement goes in as its own argument, $argv[1], so no quoting of the SQL is
            // needed.
            ProcessBuilder pb = new ProcessBuilder("php", "-r", "require 'stubs/server/backend.php'; db()->exec($argv[1]);", statement);
            pb.environment().put("LINKS_DB", database.getPath());
            Process p = pb.inheritIO().start();
            if (p.waitFor() != 0)
                throw new IllegalStateException("backend data not changed: " + statement);
        }
    }

    /** Lets time pass: runs the main looper, waits for answers from other threads, follows what the app starts. */
    public void settle(long millis) throws Exception {
        // Each round advances the looper clock 20 ms and sleeps 5 ms of real time; settle(300) is
        // 15 rounds, about 75 ms real.
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            Thread.sleep(5);
        }
    }

    public interface Check {
        boolean holds() throws Exception;
    }

    private static boolean holds(Check check) {
        try {
            return check.holds();
        } catch (Exception e) {
            return false;
        }
    }

    /** Settles until the check holds (a check that throws does not hold yet); false when 15 s have passed without it. */
    public boolean waitUntil(Check check) throws Exception {
        // settle(50) is 3 rounds of 20 ms; the check runs once more after the last try.
        for (int i = 0; i < 300; i++) {
            if (holds(check))
                return true;
            settle(50);
        }
        return holds(check);
    }

    private void follow() throws Exception {
        Intent i;
        // Services first, so an activity a service starts is picked up by the loop below in the
        // same call.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create().startCommand(0, 1);
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An intent with no component, or one for another package, is kept for the test, as
            // Android would hand it to another app.
            if (i.getComponent() == null || !i.getComponent().getPackageName().equals(pkg)) {
                external.add(i);
                continue;
            }
            // The old top is paused and stopped before the new activity is set up, as Android
            // orders it.
            if (!stack.isEmpty())
                top().pause().stop();
            stack.add(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup());
        }
        // Walks from the top down, so removing entry k never shifts an entry still to visit.
        for (int k = stack.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> c = stack.get(k);
            if (c.get().isFinishing()) {
                boolean wasTop = k == stack.size() - 1;
                // Only the top activity is resumed, so only it needs pausing; those below are
                // already stopped.
                if (wasTop)
                    c.pause();
                c.stop().destroy();
                stack.remove(k);
                // Only when the top finished does the one revealed below restart and resume.
                if (wasTop && !stack.isEmpty())
                    top().restart().start().resume();
            }
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    /** The module's global _name of the screen on top (a view wrapper, a list, a string...). */
    @SuppressWarnings("unchecked")
    public <T> T field(String name) throws Exception {
        // B4A globals are public fields named "_" + the lowercase name; static ones belong to no
        // instance.
        Field f = current().getClass().getField("_" + name.toLowerCase());
        return (T) f.get(Modifier.isStatic(f.getModifiers()) ? null : current());
    }

    /** The view bound to the screen's _name, or else the shown view on top whose text is name. */
    public View view(String name) throws Exception {
        try {
            // A field that holds no wrapper fails the cast here; only a missing field falls back
            // to the text search.
            return (View) ((AbsObjectWrapper<?>) field(name)).getObject();
        } catch (NoSuchFieldException e) {
            List<View> all = shown(current().getWindow().getDecorView(), new ArrayList<>());
            // The last match in tree order wins.
            for (int i = all.size() - 1; i >= 0; i--)
                if (all.get(i) instanceof TextView && ((TextView) all.get(i)).getText().toString().equals(name))
                    return all.get(i);
            throw new IllegalArgumentException("no view " + name + " on " + current().getClass().getSimpleName());
        }
    }

    private static List<View> shown(View v, List<View> all) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!v.isShown())
            return all;
        all.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                shown(((ViewGroup) v).getChildAt(i), all);
        return all;
    }

    public void click(String name) throws Exception {
        view(name).performClick();
        settle(300);
    }

    /** A finger put on the middle of the view, moved down dy pixels and lifted, as a person drags (dy 0: a tap). */
    public void touch(View v, int dy) throws Exception {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // 12 events 16 ms apart: DOWN, 10 MOVEs, then UP. With dy 100, y moves 10, 20 ... 100,
            // and UP is also at 100.
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, x, y + dy * Math.min(i, 10) / 10f, 0);
            current().dispatchTouchEvent(e);
            e.recycle();
        }
        settle(300);
    }

    public void type(String name, String text) throws Exception {
        ((TextView) view(name)).setText(text);
        settle(100);
    }

    public void pick(String name, int position) throws Exception {
        Spinner s = (Spinner) view(name);
        // The listener is also called directly, so the app's event runs now, not whenever the
        // spinner reports the change.
        s.setSelection(position);
        AdapterView.OnItemSelectedListener l = s.getOnItemSelectedListener();
        if (l != null)
            l.onItemSelected(s, s.getSelectedView(), position, position);
        settle(100);
    }

    public void back() throws Exception {
        // A down and an up together make one key press.
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(300);
    }

    /** The dialog on screen, if one is showing. */
    public AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when the latest dialog is not an AlertDialog or is no longer showing.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** Answers the dialog on screen: which is AlertDialog.BUTTON_POSITIVE, NEGATIVE or NEUTRAL. */
    public void answer(int which) throws Exception {
        // A dialog must be showing: dialog() gives null otherwise.
        dialog().getButton(which).performClick();
        settle(300);
    }

    /** Answers the app's request for a picture (a content chooser) with this file, as a gallery app would. */
    public void chooseImage(File image) throws Exception {
        for (Intent i : external)
            if (Intent.ACTION_CHOOSER.equals(i.getAction()) || Intent.ACTION_GET_CONTENT.equals(i.getAction())) {
                // The Uri is the bare file path, with no scheme.
                shadowOf(current()).receiveResult(i, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(image.getPath())));
                // Returning right after the remove keeps the for-each from going on over a changed
                // list.
                external.remove(i);
                settle(500);
                return;
            }
        throw new IllegalStateException("the app asked for no picture");
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** Each view shown on the screen on top, with its bound name and its text, then the dialog and the last toast. */
    public String screen() throws Exception {
        Activity a = current();
        StringBuilder sb = new StringBuilder("== " + (a == null ? "(no screen)" : a.getClass().getSimpleName()) + "\n");
        if (a != null)
            print(a.getWindow().getDecorView(), a, 0, sb);
        AlertDialog d = dialog();
        if (d != null)
            sb.append("[dialog] ").append(shadowOf(d).getTitle()).append(": ").append(shadowOf(d).getMessage()).append("\n");
        if (toast() != null)
            sb.append("[toast] ").append(toast()).append("\n");
        return sb.toString();
    }

    private void print(View v, Activity a, int depth, StringBuilder sb) throws Exception {
        if (!v.isShown())
            return;
        String name = nameOf(v, a);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // Only named views, or views with text, are printed. Children move one level in only under
        // a named view.
        if (name != null || text != null && text.length() > 0)
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(name == null ? "" : " " + name)
                    .append(text == null || text.length() == 0 ? "" : " \"" + text.toString().replace("\n", "\\n") + "\"").append("\n");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), a, depth + (name == null ? 0 : 1), sb);
    }

    private static String nameOf(View v, Activity a) throws Exception {
        for (Field f : a.getClass().getFields()) {
            if (!f.getName().startsWith("_") || !AbsObjectWrapper.class.isAssignableFrom(f.getType()))
                continue;
            Object w = f.get(Modifier.isStatic(f.getModifiers()) ? null : a);
            // Compared by identity; getObjectOrNull keeps a wrapper that holds no view from
            // throwing.
            if (w != null && ((AbsObjectWrapper<?>) w).getObjectOrNull() == v)
                return f.getName().substring(1);
        }
        return null;
    }
}
