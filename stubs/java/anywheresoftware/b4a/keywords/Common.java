// Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.Common): the B4A keywords, written from the call sites.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Random;

public class Common {
    public static final B4AApplication Application = new B4AApplication();
    public static final Colors Colors = new Colors();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final File File = new File();
    public static final Gravity Gravity = new Gravity();
    public static KeyCodes KeyCodes = new KeyCodes();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final String CRLF = "\n";
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    private static ProgressDialog progressDialog;
    private static final Random random = new Random();

    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String EventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    public static List ArrayToList(Object[] Array) {
        List l = new List();
        l.Initialize();
        for (Object o : Array)
            l.Add(o);
        return l;
    }

    public static char Chr(int UnicodeValue) {
        return (char) UnicodeValue;
    }

    public static int DipToCurrent(int Length) {
        return (int) (Length * Density);
    }

    public static int PerXToCurrent(float Percentage, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * Percentage / 100);
    }

    public static int PerYToCurrent(float Percentage, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * Percentage / 100);
    }

    /** B4A lets the message queue run here; the queue here is run by the host between events, so there is nothing to do. */
    public static void DoEvents() {
    }

    public static boolean IsNumber(String Text) {
        try {
            Double.parseDouble(Text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean Not(boolean Value) {
        return !Value;
    }

    public static int Rnd(int Min, int Max) {
        return Min + random.nextInt(Max - Min);
    }

    public static String NumberFormat2(double Number, int MinimumIntegers, int MaximumFractions, int MinimumFractions, boolean GroupingUsed) {
        NumberFormat f = NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(MinimumIntegers);
        f.setMaximumFractionDigits(MaximumFractions);
        f.setMinimumFractionDigits(MinimumFractions);
        f.setGroupingUsed(GroupingUsed);
        return f.format(Number);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.sharedProcessBA.lastException);
        return e;
    }

    /**
     * line and Color are ignored in this stub; B4A shows the message in that color in the IDE log.
     */
    public static void LogImpl(String line, String Message, int Color) {
        BA.Log(Message);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String Dir, String FileName) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(Dir, FileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String Dir, String FileName, int MaxWidth, int MaxHeight) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(Dir, FileName, MaxWidth, MaxHeight);
        return b;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void StartActivity(BA mine, Object Activity) throws ClassNotFoundException {
        Intent i;
        if (Activity instanceof Intent)
            i = (Intent) Activity;
        else if (Activity instanceof Class)
            i = new Intent(mine.context, (Class<?>) Activity);
        else
            i = new Intent(mine.context, Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(Activity).toLowerCase(BA.cul)));
        if (mine.activity == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mine.context.startActivity(i);
    }

    public static void StartService(BA mine, Object Service) throws ClassNotFoundException {
        Class<?> c = Service instanceof Class ? (Class<?>) Service
                : Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(Service).toLowerCase(BA.cul));
        mine.context.startService(new Intent(mine.context, c));
    }

    public static void ToastMessageShow(CharSequence Message, boolean LongDuration) {
        Toast.makeText(BA.applicationContext, Message, LongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Shows a dialog; the answer (a DialogResponse value) is raised as msgbox_result, sent by the returned dialog. */
    public static Object Msgbox2Async(CharSequence Message, CharSequence Title, String Positive, String Cancel, String Negative,
                                      CanvasWrapper.BitmapWrapper Icon, final BA mine, boolean Cancelable) {
        final Dialog[] dialog = new Dialog[1];
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                mine.raiseEvent(dialog[0], "msgbox_result", which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(screen(mine)).setMessage(Message).setTitle(Title).setCancelable(Cancelable);
        if (Positive.length() > 0)
            b.setPositiveButton(Positive, answer);
        if (Cancel.length() > 0)
            b.setNeutralButton(Cancel, answer);
        if (Negative.length() > 0)
            b.setNegativeButton(Negative, answer);
        if (Icon != null && Icon.IsInitialized())
            b.setIcon(new BitmapDrawable(mine.context.getResources(), Icon.getObject()));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                mine.raiseEvent(dialog[0], "msgbox_result", DialogResponse.CANCEL);
            }
        });
        dialog[0] = b.create();
        Msgbox.show(dialog[0]);
        return dialog[0];
    }

    /** A dialog needs an activity: the module's own, or else the one on screen. */
    private static android.content.Context screen(BA ba) {
        if (ba.activity == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            return ba.sharedProcessBA.activityBA.get().activity;
        return ba.context;
    }

    public static void ProgressDialogShow(BA ba, CharSequence Text) {
        ProgressDialogShow2(ba, Text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence Text, boolean Cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(screen(ba));
        progressDialog.setMessage(Text);
        progressDialog.setCancelable(Cancelable);
        Msgbox.show(progressDialog);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /** Resumes rs after Milliseconds, or once its activity is resumed if it is paused then. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int Milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (ba.sharedProcessBA.isActivityPaused) {
                    ba.sharedProcessBA.whenResumed.add(this);
                    return;
                }
                try {
                    rs.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Milliseconds);
    }

    /** The next SubName event (sent by SenderFilter, if one is given) resumes rs instead of calling the sub. */
    public static void WaitFor(String SubName, BA ba, BA.ResumableSub rs, Object SenderFilter) {
        rs.waitForBA = ba;
        ba.sharedProcessBA.waitFor.put(SubName.toLowerCase(BA.cul), new Object[]{rs, SenderFilter});
    }
}
