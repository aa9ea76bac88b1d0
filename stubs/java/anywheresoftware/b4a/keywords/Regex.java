// Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.Regex).
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
    public static MatcherWrapper Matcher(String Pattern, String Text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(java.util.regex.Pattern.compile(Pattern).matcher(Text));
        return m;
    }

    public static String[] Split(String Pattern, String Text) {
        String[] parts = java.util.regex.Pattern.compile(Pattern).split(Text);
        return parts.length == 1 && parts[0].length() == 0 ? new String[0] : parts;
    }

    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        public boolean Find() {
            return getObject().find();
        }
    }
}
