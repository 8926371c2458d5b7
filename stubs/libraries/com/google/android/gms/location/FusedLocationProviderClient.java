// Stand-in for FusedLocationProviderClient (play-services-location, which needs the Google Play services
// app): the last fix is the newest that Android's LocationManager knows.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(FusedLocationProviderApi.newest(FusedLocationProviderApi.manager(context)));
    }
}
