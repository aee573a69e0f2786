/*
 * Stand-in for the internal route polyline info of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;
import java.util.List;

public final class zzed {

  final zzec id;
  final List<LatLng> path;
  final List<?> speedIntervals;
  final TrafficStyle trafficStyle;
  final PolylineOptions polylineOptions;

  zzed(zzec id, List<LatLng> path, List<?> speedIntervals, TrafficStyle trafficStyle,
      PolylineOptions polylineOptions) {
    this.id = id;
    this.path = path;
    this.speedIntervals = speedIntervals;
    this.trafficStyle = trafficStyle;
    this.polylineOptions = polylineOptions;
  }

  public static zzeb zzg() {
    return new zzeb();
  }

  public zzeb zzf() {
    return new zzeb().zza(id).zzb(path).zzc(speedIntervals).zzd(trafficStyle).zze(polylineOptions);
  }

  public TrafficStyle zzd() {
    return trafficStyle;
  }
}
