/*
 * Static helpers, nearly all taking a BA context; getObject always throws, so the module cannot be
 * handed out as an object. An "ids" list in the internal directory is read by _checketsid and
 * rewritten in full by _saveetid, and _savenoftisids overwrites a separate "notifsIds" list.
 * _tabletsize reads smallestScreenWidthDp, _gettabletinch buckets it into 10, 7 or -1, and
 * _settextsize enlarges text by 1.5 for either tablet bucket. _process_globals fills the two
 * typeface fields and must run before anything reads them; the remaining helpers convert digits,
 * decode '#'-separated codes, make random tokens, format prices, validate input, share text and
 * shake a view.
 */
package ir.velrinex.enapp;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;

public class pncodehelper_ma {
    private static pncodehelper_ma mostCurrent = new pncodehelper_ma();
    /**
     * Null until _process_globals assigns them; _setfont and _setfont2 load their typefaces from
     * assets on each call instead of reading these fields.
     */
    public static TypefaceWrapper _fontiransansbold = null;
    public static TypefaceWrapper _fontiransanslight = null;
    public Common __c = null;
    public main _main = null;
    public main2 _main2 = null;
    public viewallac _viewallac = null;
    public sendlink _sendlink = null;
    public starter _starter = null;
    public managelinks _managelinks = null;
    public firebasemessaging _firebasemessaging = null;
    public searchac _searchac = null;

    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
	
 /**
  * True only when _sid is already an element of the stored "ids" list; the file is read on every
  * call, and when it does not exist the empty list makes the answer false.
  */
 public static boolean _checketsid(anywheresoftware.b4a.BA ba,String _sid) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// The check keeps a first run, before any id is saved, from reading a file that isn't there.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids")) {
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids");
 };
if (_list1.IndexOf(_sid)>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
// replaces Persian digits with ASCII digits
public static String  _convertenglishtofarsi(anywheresoftware.b4a.BA ba,String _str) throws Exception{
// Each digit is replaced on its own and other characters pass through, so "۱۲a" gives "12a"; a
// null _str throws NullPointerException.
_str = _str.replace("۰","0").replace("۱","1").replace("۲","2").replace("۳","3").replace("۴","4").replace("۵","5").replace("۶","6").replace("۷","7").replace("۸","8").replace("۹","9");
return _str;
}
// each '#'-separated value after the first holds a char code as code*2+5
public static String  _dc128(anywheresoftware.b4a.BA ba,String _str) throws Exception{
String _newstr = "";
String[] _parts = null;
int _i = 0;
_newstr = "";
// Regex.Split treats "#" as a pattern; the text before the first "#" lands in parts[0], which the
// loop skips.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_str);
{
final int step3 = 1;
final int limit3 = (int) (_parts.length-1);
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// Example: "x#135#203" gives (135-5)/2 = 65 → 'A' and (203-5)/2 = 99 → 'c', so "Ac"; an even value
// leaves .5, which the int cast drops (136 → 65), a non-numeric part throws NumberFormatException,
// and input without "#" returns "".
_newstr = _newstr+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) ((Double.parseDouble(_parts[_i])-5)/(double)2)));
 }
};
return _newstr;
}
public static String  _fa2en(anywheresoftware.b4a.BA ba,String _fastring) throws Exception{
String _fa = "";
int _i = 0;
// Index i of _fa holds the Persian digit for i, each a single UTF-16 char, so substring(i, i+1)
// takes exactly one and the loop maps it to BA.NumberToString(i); the result matches
// _convertenglishtofarsi.
_fa = "۰۱۲۳۴۵۶۷۸۹";
{
final int step2 = 1;
final int limit2 = (int) (9);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_fastring = _fastring.replace(_fa.substring(_i,(int) (_i+1)),BA.NumberToString(_i));
 }
};
return _fastring;
}
public static String  _getandroid_id(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
_phone1 = new anywheresoftware.b4a.phone.Phone();
// Returns whatever the Phone wrapper reports for the "android_id" setting, using a new Phone on
// each call.
return _phone1.GetSettings("android_id");
}
public static int  _getsdkversion(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
return _phone.getSdkVersion();
}
public static int  _gettabletinch(anywheresoftware.b4a.BA ba) throws Exception{
// Thresholds are in dp of the smallest screen width: 800 gives 10, 650 gives 7 and 411 gives -1;
// _tabletsize is queried a second time when the first test fails.
if (_tabletsize(ba)>=720) { 
return (int) (10);
 }else if(_tabletsize(ba)>=600) { 
return (int) (7);
 }else {
return (int) (-1);
 }
}
public static String  _maketoken(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _str1 = null;
String _charset = "";
int _i = 0;
java.security.SecureRandom _random = new java.security.SecureRandom();
_str1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_str1.Initialize();
_charset = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuwxyz";
{
final int step3 = 1;
final int limit3 = (int) (9);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_str1.Append(BA.ObjectToString(_charset.charAt(_random.nextInt(_charset.length()))));
 }
};
return _str1.ToString();
}
public static String  _process_globals() throws Exception{
_fontiransansbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontiransansbold.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
_fontiransanslight = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontiransanslight.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran sans light.ttf")));
return "";
}
public static String  _saveetid(anywheresoftware.b4a.BA ba,String _sid) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids")) {
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids");
 };
// Appends without checking for duplicates, so saving the same id twice stores it twice, though
// _checketsid answers true either way; the whole list is then written back over the file.
_list1.Add((Object)(_sid));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids",_list1);
return "";
}
public static String  _savenoftisids(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
// Replaces the "notifsIds" file with _lst as given; nothing is merged with its earlier contents.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifsIds",_lst);
return "";
}
public static CSBuilder  _setfont(anywheresoftware.b4a.BA ba,String _size,String _str) throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
_cs.Initialize();
// The size string is parsed as a double and truncated, so "14.7" gives size 14 and a non-numeric
// size throws NumberFormatException; PopAll closes the typeface and size spans before the builder
// is returned.
return _cs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran sans light.ttf")).Size((int) (Double.parseDouble(_size))).Append(BA.ObjectToCharSequence(_str)).PopAll();
}
public static CSBuilder  _setfont2(anywheresoftware.b4a.BA ba,String _size,String _str) throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
_cs.Initialize();
return _cs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")).Size((int) (Double.parseDouble(_size))).Append(BA.ObjectToCharSequence(_str)).PopAll();
}
public static String  _settextsize(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,float _sz) throws Exception{
float _ratio = 0f;
anywheresoftware.b4j.object.JavaObject _jo = null;
_ratio = (float) (1);
// Both tablet buckets share the 1.5 ratio, while the -1 bucket keeps 1.
if (_gettabletinch(ba)==7 || _gettabletinch(ba)==10) { 
_ratio = (float) (1.5f);};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_vw.getObject());
// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so a size of 14 becomes 21 dip on a tablet; the wrapped
// view must have setTextSize(int, float), as TextView does, for RunMethod to find it.
_jo.RunMethod("setTextSize",new Object[]{(Object)(1),(Object)(_sz*_ratio)});
return "";
}
public static String  _shakeani(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _mview1) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Moves horizontally from -1 dip to +1 dip, converted to pixels for the current screen; both Y
// values are 0.
_anim.InitializeTranslate(ba,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(float) (0));
// Android counts repeats after the first run, so the 50 ms movement plays 6 times, about 300 ms in
// all.
_anim.setRepeatCount((int) (5));
// reverse on each repeat
_anim.setRepeatMode(2);
_anim.setDuration((long) (50));
_anim.Start((android.view.View)(_mview1.getObject()));
return "";
}
public static String  _sharetext(anywheresoftware.b4a.BA ba,String _link) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _su = null;
_su = new anywheresoftware.b4a.objects.IntentWrapper();
// An ACTION_SEND intent carrying plain text; wrapping it in a chooser titled "Share" lets the user
// pick the target app each time.
_su.Initialize("android.intent.action.SEND","");
_su.SetType("text/plain");
_su.PutExtra("android.intent.extra.TEXT",(Object)(_link));
_su.WrapAsIntentChooser("Share");
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA!=null?ba.processBA:ba,(Object)(_su.getObject()));
return "";
}
public static int  _tabletsize(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The context comes from processBA when it is set, else from ba; smallestScreenWidthDp is the
// smaller screen dimension in dp, so it does not change when the device rotates.
_jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
return (int) (BA.ObjectToNumber(_jo.RunMethodJO("getResources",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("getConfiguration",(Object[]) anywheresoftware.b4a.keywords.Common.Null).GetField("smallestScreenWidthDp")));
}
public static String  _tocurrencyformat(anywheresoftware.b4a.BA ba,double _price) throws Exception{
String _fp = "";
_fp = "";
// At least 1 integer digit, between 0 and 3 decimals, with grouping; every '.' is then turned into
// ','. Where the locale groups with ',' and uses '.' for decimals, 1500000 gives "1,500,000", and
// 1234.5 gives "1,234.5" and then "1,234,5".
_fp = anywheresoftware.b4a.keywords.Common.NumberFormat2(_price,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.True);
_fp = _fp.replace(".",",");
return _fp;
}
public static boolean  _verify_email(anywheresoftware.b4a.BA ba,String _email) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _goodmailregex = null;
_goodmailregex = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_goodmailregex = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_email);
return _goodmailregex.Find();
}
public static boolean  _verify_username(anywheresoftware.b4a.BA ba,String _username) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _gooduserregex = null;
_gooduserregex = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Anchored at both ends, so the whole string must be 3 or more letters, digits, '.', '_' or '-':
// "ab" and "a b c" fail, while "a.b" passes.
_gooduserregex = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^[a-zA-Z0-9._-]{3,}$",_username);
return _gooduserregex.Find();
}
}
