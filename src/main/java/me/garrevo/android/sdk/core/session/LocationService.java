/*
 * Started Android service registered as a location listener. Each start command, status change and
 * provider enable calls lastLocation(), which returns null, and nothing is stored. onBind returns
 * null, so the service cannot be bound. START_NOT_STICKY means the system does not recreate it
 * after killing it unless start intents are pending.
 */
package me.garrevo.android.sdk.core.session;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

@SuppressLint("all")
public class LocationService extends Service implements LocationListener {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        lastLocation();

        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        lastLocation();
    }

    @Override
    public void onProviderEnabled(String provider) {
        lastLocation();

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public Location lastLocation(){
        return null;
    }
}
