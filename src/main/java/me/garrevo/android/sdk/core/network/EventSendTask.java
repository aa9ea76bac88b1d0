package me.garrevo.android.sdk.core.network;

import android.content.Context;
import android.os.AsyncTask;

/** Uploads the stored events to the SDK server. Minimal form: the upload itself is issue 10's work. */
public class EventSendTask extends AsyncTask<Void, Void, Void> {

    public EventSendTask(Context context) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
