/*
 * Stand-in for the internal route polyline info builder of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;
import java.util.Collections;
import java.util.List;

public final class zzeb {

  private zzec id;
  private List<LatLng> path = Collections.emptyList();
  private List<?> speedIntervals = Collections.emptyList();
  private TrafficStyle trafficStyle;
  private PolylineOptions polylineOptions;

  public zzeb zza(zzec id) {
    this.id = id;
    return this;
  }

  public zzeb zzb(List<LatLng> path) {
    this.path = path;
    return this;
  }

  public zzeb zzc(List<?> speedIntervals) {
    this.speedIntervals = speedIntervals;
    return this;
  }

  public zzeb zzd(TrafficStyle trafficStyle) {
    this.trafficStyle = trafficStyle;
    return this;
  }

  public zzeb zze(PolylineOptions polylineOptions) {
    this.polylineOptions = polylineOptions;
    return this;
  }

  public zzed zzg() {
    return new zzed(id, path, speedIntervals, trafficStyle, polylineOptions);
  }
}
