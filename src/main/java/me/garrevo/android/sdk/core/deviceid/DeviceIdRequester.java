/*
 * Asks other installed apps, through a system-wide broadcast, for a device id, then records in
 * SdkSettings that a request was made and when. Only a weak reference to the Context is held. If
 * that Context has been collected, the broadcast is skipped but both settings are still written.
 */
package me.garrevo.android.sdk.core.deviceid;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.TimeUtils;

public class DeviceIdRequester {

    private WeakReference<Context> contextRef;

    public DeviceIdRequester(Context context){
        this.contextRef = new WeakReference<Context>(context);
    }

    private void broadcastRequest(){
        Context context = this.contextRef.get();
        if(context!=null){
            Intent intent = new Intent("CHESH_REMOTE_DATA_ACTION");
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("data_type", "device_id");
            intent.putExtra("sender", contextRef.get().getPackageName());
            intent.putExtra("mode", "request");
            // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in apps that were never launched, or
            // were force-stopped, also get the broadcast.
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(intent);
        }
    }

    public void requestDeviceId(){
        broadcastRequest();
        // SessionCheckTask reads these two values to decide whether to broadcast again or go ahead
        // with initiation.
        SdkSettings.getInstance().setDeviceIdRequested(true);
        SdkSettings.getInstance().setDeviceIdRequestTime(TimeUtils.nowSeconds());
    }
}
