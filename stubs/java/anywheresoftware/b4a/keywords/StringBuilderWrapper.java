// Stand-in for B4A's runtime (anywheresoftware.b4a.keywords.StringBuilderWrapper).
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
    public void Initialize() {
        setObject(new StringBuilder());
    }

    public StringBuilderWrapper Append(String Text) {
        getObject().append(Text);
        return this;
    }

    public String ToString() {
        return getObject().toString();
    }
}
