// Stand-in for FusedLocationProviderApi (play-services-location, which needs the Google Play services
// app): fixes come from Android's LocationManager (GPS and network sources for high accuracy, else
// network), delivered on the main looper while the client stays connected; a request starts with the
// newest known fix, as the fused provider gives one soon.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class FusedLocationProviderApi {

    FusedLocationProviderApi() {
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        LocationManager manager = manager(client.getContext());
        android.location.LocationListener forward = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (client.isConnected()) {
                    listener.onLocationChanged(location);
                } else {
                    manager.removeUpdates(this);
                }
            }
        };
        String[] providers = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            if (manager.getAllProviders().contains(provider)) {
                // Only fastestInterval sets the rate here and interval is ignored, while the fused
                // provider aims for interval and never goes faster than fastestInterval.
                manager.requestLocationUpdates(provider, request.fastestInterval, 0, forward, Looper.getMainLooper());
            }
        }
        Location last = newest(manager);
        if (last != null) {
            new Handler(Looper.getMainLooper()).post(() -> forward.onLocationChanged(last));
        }
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }

    public Location getLastLocation(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return newest(manager(client.getContext()));
    }

    static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The most recent of the GPS and network sources' last fixes, or null. */
    static Location newest(LocationManager manager) {
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = manager.getAllProviders().contains(provider) ? manager.getLastKnownLocation(provider) : null;
            if (l != null && (newest == null || l.getTime() > newest.getTime())) {
                newest = l;
            }
        }
        return newest;
    }
}
