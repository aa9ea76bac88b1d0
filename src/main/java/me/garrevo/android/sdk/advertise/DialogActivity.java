package me.garrevo.android.sdk.advertise;

import android.app.Activity;

/** Shows a push's HTML or URL dialog. Minimal form: its screen is issue 10's work. */
public class DialogActivity extends Activity {
}
