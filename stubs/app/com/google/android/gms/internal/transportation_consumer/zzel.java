/*
 * Stand-in for the internal session event source of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import android.os.Handler;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.zzt;

public final class zzel {

  private final Handler handler;
  private final MutableLiveData<zzea> vehicleLocation = new MutableLiveData<>();
  private final MutableLiveData<zzdk> route = new MutableLiveData<>();
  private final MutableLiveData<zzdw> tripStatus = new MutableLiveData<>();
  private final MutableLiveData<zzdw> tripStatusEvents = new MutableLiveData<>();
  private boolean started;

  public zzel(Handler handler) {
    this.handler = handler;
  }

  public LiveData<zzea> zza() {
    return vehicleLocation;
  }

  public LiveData<zzdk> zzb() {
    return route;
  }

  public MutableLiveData<zzdw> zzc() {
    return tripStatus;
  }

  public LiveData<zzdw> zzd() {
    return tripStatusEvents;
  }

  public void zze() {
    started = false;
  }

  public void zzg() {
    started = true;
  }

  /** Publishes the route of a trip update on the handler while started. */
  public void zzf(
      zzaby statusDetails, zzdk routeInfo, TripWaypoint waypoint, zzt details, zzal extras) {
    if (started && routeInfo != null) {
      handler.post(() -> route.setValue(routeInfo));
    }
  }
}
