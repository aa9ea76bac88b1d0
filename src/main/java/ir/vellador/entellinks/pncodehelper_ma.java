/*
 * Static helper module used across the app's screens. It covers digit conversion, string decoding,
 * device and screen-size checks, random tokens, typeface-styled text, view text sizing, a shake
 * animation, text sharing and input validation. It keeps two typeface fields loaded in
 * _process_globals, and it stores ids and notification ids as lists in files in the internal
 * directory. The screen checks chain: _tabletsize reads the smallest width, _gettabletinch maps it
 * to a size class and _settextsize scales text by that class.
 */
package ir.vellador.entellinks;

import anywheresoftware.b4a.BA;

public class pncodehelper_ma {
	private static pncodehelper_ma mostCurrent = new pncodehelper_ma();

    /**
     * Code modules have no instance object, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontiransansbold = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontiransanslight = null;
public ir.vellador.entellinks.main _main = null;
public ir.vellador.entellinks.main2 _main2 = null;
public ir.vellador.entellinks.viewallac _viewallac = null;
public ir.vellador.entellinks.sendlink _sendlink = null;
public ir.vellador.entellinks.starter _starter = null;
public ir.vellador.entellinks.managelinks _managelinks = null;
public ir.vellador.entellinks.firebasemessaging _firebasemessaging = null;
public ir.vellador.entellinks.searchac _searchac = null;
/**
 * Returns false when the ids file does not exist yet; otherwise returns whether any line of it
 * equals the id. _saveetid writes that file.
 */
public static boolean  _checketsid(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids")) { 
_ls = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids");
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_ls.IndexOf(_id)>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Replaces each Persian digit with its ASCII digit, the same result as _fa2en; other characters
 * are left as they are.
 */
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
return _txt;
}
public static String  _dc128(anywheresoftware.b4a.BA _ba,String _code) throws Exception{
String _myst = "";
String[] _parts = null;
_myst = "";
// every "#"-separated value n stands for the character (n - 5) / 2; the part before the first "#" is skipped
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_code);
for (int _i = 1; _i < _parts.length; _i++){
_myst = _myst+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)((Double.parseDouble(_parts[_i])-5)/(double)2)));
 }
;
return _myst;
}
public static String  _fa2en(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (9);
_i = (int) (0) ;
// Index i picks the i-th Persian digit in the literal, so i from 0 to 9 replaces each one with
// ASCII digit i; for example, ۷ at index 7 becomes 7.
for (;_i <= limit2 ;_i = _i + step2 ) {
_txt = _txt.replace("۰۱۲۳۴۵۶۷۸۹".substring(_i,_i+1),BA.NumberToString(_i));
 }
};
return _txt;
}
public static String  _getandroid_id(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// Reads the android_id entry from the device settings.
return _p.GetSettings("android_id");
}
public static int  _getsdkversion(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
return _p.getSdkVersion();
}
public static int  _gettabletinch(anywheresoftware.b4a.BA _ba) throws Exception{
// Returns -1 below a 600dp smallest width, 7 from 600 to 719 and 10 from 720 up; for example, 480
// gives -1 and 600 gives 7. _tabletsize is queried again for each comparison.
int _res = 0;
_res = (int) (-1);
if (_tabletsize(_ba)>=720) { 
_res = (int) (10);};
if (_tabletsize(_ba)>=600 && _tabletsize(_ba)<720) { 
_res = (int) (7);};
return _res;
}
public static String  _maketoken(anywheresoftware.b4a.BA _ba) throws Exception{
String _src = "";
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _token = null;
// Builds a 10-character token, since the loop runs from 0 to 9; SecureRandom picks each character
// from the characters in _src.
java.security.SecureRandom _rnd = new java.security.SecureRandom();
_i = 0;
_src = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuwxyz";
_token = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_token.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_token.Append(BA.ObjectToString(_src.charAt(_rnd.nextInt(_src.length()))));
 }
};
return _token.ToString();
}
/**
 * Loads both typefaces from assets once per process; _setfont and _setfont2 load the same files
 * again on each call instead of using these fields.
 */
public static String  _process_globals() throws Exception{
_fontiransansbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontiransansbold.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
_fontiransanslight = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontiransanslight.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran sans light.ttf")));
return "";
}
public static String  _saveetid(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids")) { 
_ls = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids");
 };
// Appends without checking for an existing entry, so the same id can be stored more than once; the
// whole list is rewritten each time.
_ls.Add((Object)(_id));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids",_ls);
return "";
}
public static String  _savenoftisids(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _ls) throws Exception{
// Overwrites the notifsIds file with the given list.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifsIds",_ls);
return "";
}
public static anywheresoftware.b4a.objects.CSBuilder  _setfont(anywheresoftware.b4a.BA _ba,String _size,String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _builder = null;
_builder = new anywheresoftware.b4a.objects.CSBuilder();
_builder = _builder.Initialize();
_builder = _builder.Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran sans light.ttf")));
// The size string is parsed as a double and truncated, so 14.7 gives 14; a non-numeric size
// throws.
_builder = _builder.Size((int)(Double.parseDouble(_size)));
// PopAll closes the typeface and size spans after the text.
_builder = _builder.Append(BA.ObjectToCharSequence(_text)).PopAll();
return _builder;
}
/**
 * Same as _setfont but with iransans.ttf, the file _fontiransansbold also holds.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _setfont2(anywheresoftware.b4a.BA _ba,String _size,String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _builder = null;
_builder = new anywheresoftware.b4a.objects.CSBuilder();
_builder = _builder.Initialize();
_builder = _builder.Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
_builder = _builder.Size((int)(Double.parseDouble(_size)));
return _builder.Append(BA.ObjectToCharSequence(_text)).PopAll();
}
public static String  _settextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _size) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
float _lastm = 0f;
_lastm = (float) (1);
// Text on devices classed as 7 or 10 is scaled by 1.5; for example, size 14 becomes 21.
if (_gettabletinch(_ba)==7 || _gettabletinch(_ba)==10) { 
_lastm = (float) (1.5);};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_v.getObject());
// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is in density-independent pixels.
_jo.RunMethod("setTextSize",new Object[]{(Object)(1),(Object)(_lastm*_size)});
return "";
}
public static String  _shakeani(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ap = null;
_ap = new anywheresoftware.b4a.objects.AnimationWrapper();
// Moves the view horizontally from 1dip left to 1dip right with no vertical movement; the event
// name is empty.
_ap.InitializeTranslate(_ba,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
// A repeat count of 5 plays the 50 ms pass six times, about 300 ms in all, going back and forth.
_ap.setRepeatCount((int) (5));
// reverse repeat mode
_ap.setRepeatMode((int) (2));
_ap.setDuration((long) (50));
_ap.Start((android.view.View)(_btn.getObject()));
return "";
}
public static String  _sharetext(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Sends the text as plain text through a chooser titled Share.
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_txt));
_in.WrapAsIntentChooser("Share");
// Uses _ba.processBA when it is set, otherwise _ba itself.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_in.getObject()));
return "";
}
public static int  _tabletsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
// Reads Configuration.smallestScreenWidthDp by reflection through the context's resources; this
// value does not change with orientation.
return (int)(BA.ObjectToNumber(_jo.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("smallestScreenWidthDp")));
}
public static String  _tocurrencyformat(anywheresoftware.b4a.BA _ba,double _price) throws Exception{
// Formats with at least one integer digit, up to three fraction digits and grouping, then turns
// every dot into a comma.
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_price,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.True).replace(".",",");
}
public static boolean  _verify_email(anywheresoftware.b4a.BA _ba,String _email) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher1 = null;
_matcher1 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_matcher1 = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_email);
return _matcher1.Find();
}
public static boolean  _verify_username(anywheresoftware.b4a.BA _ba,String _username) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher1 = null;
_matcher1 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Anchored, so the whole name must be three or more letters, digits, dots, underscores or hyphens;
// ab fails and a_b passes.
_matcher1 = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^[a-zA-Z0-9._-]{3,}$",_username);
return _matcher1.Find();
}
}
