/*
 * Static helper routines for the app's screens, each taking the calling BA first. They cover
 * Persian-to-ASCII digit conversion, a '#'-encoded string decoder, and device facts such as API
 * level, the android_id setting and smallest screen width. Others handle text sizing and styling
 * with bundled fonts, a short shake animation, a share chooser, regex validators, and small lists
 * kept in internal files. _settextsize builds on _gettabletinch, which builds on _tabletsize, and
 * the ids file is rewritten whole by _saveetid and searched by _checketsid.
 */
package ir.rendator.engroupwhatsapp;

import anywheresoftware.b4a.BA;

public class pncodehelper_ma {
    /**
     * The module's single instance; getObject refuses to hand out an object, and every routine
     * here is static.
     */
    private static pncodehelper_ma mostCurrent = new pncodehelper_ma();

           public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
 public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontiransansbold = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontiransanslight = null;
public ir.rendator.engroupwhatsapp.main _main = null;
public ir.rendator.engroupwhatsapp.main2 _main2 = null;
public ir.rendator.engroupwhatsapp.searchac _searchac = null;
public ir.rendator.engroupwhatsapp.firebasemessaging _firebasemessaging = null;
public ir.rendator.engroupwhatsapp.viewallac _viewallac = null;
public ir.rendator.engroupwhatsapp.sendlink _sendlink = null;
public ir.rendator.engroupwhatsapp.managelinks _managelinks = null;
public ir.rendator.engroupwhatsapp.starter _starter = null;
/**
 * Reads the whole ids file on each call; a missing file leaves the list empty, so any id returns
 * false.
 */
public static boolean  _checketsid(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids")) { 
_lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids");
 };
// IndexOf matches by equality, so only an exact, case-sensitive match counts.
if (_lst.IndexOf((Object)(_id))>-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
// Replaces Persian digits with ASCII digits
public static String  _convertenglishtofarsi(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
_txt = _txt.replace("۰","0");
_txt = _txt.replace("۱","1");
_txt = _txt.replace("۲","2");
_txt = _txt.replace("۳","3");
_txt = _txt.replace("۴","4");
_txt = _txt.replace("۵","5");
_txt = _txt.replace("۶","6");
_txt = _txt.replace("۷","7");
_txt = _txt.replace("۸","8");
_txt = _txt.replace("۹","9");
if (true) return _txt;
return "";
}
// Each '#'-separated value holds a character code as code*2+5; the part before the first '#' is skipped
public static String  _dc128(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
String _code = "";
String[] _chrs = null;
int _i = 0;
_code = "";
// Index 0 holds the part before the first '#', so decoding starts at 1; e.g. "x#135#137" gives
// codes 65 and 66.
_chrs = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_str);
{
final int step5 = 1;
final int limit5 = (int) (_chrs.length-1);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each piece is parsed as a double, so a non-numeric piece throws NumberFormatException; an even
// value gives a fractional code that the int cast truncates, e.g. 136 gives 65.5 and then 65.
_code = _code+anywheresoftware.b4a.keywords.Common.Chr((int) (((double)(Double.parseDouble(_chrs[_i]))-5)/(double)2));
 }
};
if (true) return _code;
return "";
}
public static String  _fa2en(anywheresoftware.b4a.BA _ba,String _input) throws Exception{
String _allfarsianum = "";
int _i = 0;
_allfarsianum = "۰۱۲۳۴۵۶۷۸۹";
{
final int step2 = 1;
final int limit2 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Position i of the Persian digit string is replaced by the text of i, so the Persian digits for
// 12 become "12", the same result as _convertenglishtofarsi.
_input = _input.replace(_allfarsianum.substring(_i,(int) (_i+1)),BA.NumberToString(_i));
 }
};
if (true) return _input;
return "";
}
public static String  _getandroid_id(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// Reads the system setting named android_id through the Phone library.
if (true) return _p.GetSettings("android_id");
return "";
}
public static int  _getsdkversion(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (true) return _ph.getSdkVersion();
return 0;
}
public static int  _gettabletinch(anywheresoftware.b4a.BA _ba) throws Exception{
int _inch = 0;
_inch = (int) (-1);
// A smallest width of 720dp or more counts as 10-inch, 600 to 719 as 7-inch, and anything else
// returns -1; e.g. 640 gives 7 and 360 gives -1.
if (_tabletsize(_ba)>=720) { 
_inch = (int) (10);
 }else if(_tabletsize(_ba)>=600) { 
_inch = (int) (7);
 };
if (true) return _inch;
return 0;
}
public static String  _maketoken(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String _tk = "";
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_tk = "";
{
final int step3 = 1;
final int limit3 = (int) (9);
_i = (int) (0) ;
// Ten passes, i from 0 to 9, so the token is always 10 characters long.
for (;_i <= limit3 ;_i = _i + step3 ) {
_tk = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuwxyz";
// Rnd's upper bound is exclusive, so each random index stays within the alphabet string.
_sb.Append(BA.ObjectToString(_tk.charAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tk.length()))));
 }
};
if (true) return _sb.ToString();
return "";
}
public static String  _process_globals() throws Exception{
_fontiransansbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Loads both bundled fonts from assets into the static fields.
_fontiransansbold.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
_fontiransanslight = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontiransanslight.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran sans light.ttf")));
return "";
}
public static String  _saveetid(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids")) { 
_lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids");
 };
// Appends without checking for the id first, so repeated saves store duplicates; the whole list is
// then rewritten to the file.
_lst.Add((Object)(_id));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids",_lst);
return "";
}
public static String  _savenoftisids(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
// Replaces the notifsIds file with the given list, dropping whatever it held.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifsIds",_lst);
return "";
}
public static anywheresoftware.b4a.objects.CSBuilder  _setfont(anywheresoftware.b4a.BA _ba,String _size,String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _build = null;
_build = new anywheresoftware.b4a.objects.CSBuilder();
_build.Initialize();
// The size text is parsed as a double and truncated, so "14.7" gives 14 and non-numeric text
// throws; the light font is loaded from assets on each call.
_build.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran sans light.ttf")).Size((int) (Double.parseDouble(_size))).Append(BA.ObjectToCharSequence(_txt)).PopAll();
if (true) return _build;
return null;
}
public static anywheresoftware.b4a.objects.CSBuilder  _setfont2(anywheresoftware.b4a.BA _ba,String _size,String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _build = null;
_build = new anywheresoftware.b4a.objects.CSBuilder();
_build.Initialize();
// Same as _setfont but with the iransans.ttf font.
_build.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")).Size((int) (Double.parseDouble(_size))).Append(BA.ObjectToCharSequence(_txt)).PopAll();
if (true) return _build;
return null;
}
public static String  _settextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _ex) throws Exception{
float _factor = 0f;
anywheresoftware.b4j.object.JavaObject _jo = null;
_factor = (float) (1);
// Either tablet size, 7 or 10 inch, scales the size by 1.5, e.g. ex of 14 becomes 21; each check
// re-queries the screen width.
if (_gettabletinch(_ba)==7 || _gettabletinch(_ba)==10) { 
_factor = (float) (1.5);
 };
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.view.View)(_view.getObject()));
// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is in density-independent pixels.
_jo.RunMethod("setTextSize",new Object[]{(Object)(1),(Object)(_factor*_ex)});
return "";
}
public static String  _shakeani(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _texttolink) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// Moves the view horizontally from 1dip left to 1dip right; with 5 reversing repeats it plays 6
// passes of 50ms, about 300ms in all.
_a.InitializeTranslate(_ba,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(float) (0));
_a.setRepeatCount((int) (5));
// 2 = reverse on each repeat
_a.setRepeatMode((int) (2));
_a.setDuration((long) (50));
_a.Start(_texttolink.getObject());
return "";
}
public static String  _sharetext(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_txt));
_i.WrapAsIntentChooser("Share");
// Starts from the process BA when the caller has one, otherwise from the given BA.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_i.getObject()));
return "";
}
public static int  _tabletsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
// Reads Configuration.smallestScreenWidthDp, the screen's smaller side in dp, which does not
// change with rotation.
if (true) return (int) (BA.ObjectToNumber(_jo.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("smallestScreenWidthDp")));
return 0;
}
public static String  _tocurrencyformat(anywheresoftware.b4a.BA _ba,double _tof) throws Exception{
// Formats with at least one integer digit, up to three decimals and grouping, then replaces every
// '.' with ','; e.g. 0.25 gives "0,25" when the format uses a dot.
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat2(_tof,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.True).replace(".",",");
return "";
}
public static boolean  _verify_email(anywheresoftware.b4a.BA _ba,String _email) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Find looks for the pattern anywhere in the text, not as a whole-string match, and \w covers
// letters, digits and underscore only.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_email);
if (true) return _m.Find();
return false;
}
public static boolean  _verify_username(anywheresoftware.b4a.BA _ba,String _user) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Anchored at both ends: the whole name must be at least 3 characters from letters, digits, dot,
// underscore and hyphen; "ab" fails and "a.b" passes.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^[a-zA-Z0-9._-]{3,}$",_user);
if (true) return _m.Find();
return false;
}
}
