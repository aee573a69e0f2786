/*
 * Stand-in for the internal marker overlay info of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.MarkerOptions;

public final class zzeg {

  final zzef id;
  final zzea location;
  final MarkerOptions markerOptions;

  zzeg(zzef id, zzea location, MarkerOptions markerOptions) {
    this.id = id;
    this.location = location;
    this.markerOptions = markerOptions;
  }

  public static zzee zzf() {
    return new zzee();
  }

  public zzee zzd() {
    return new zzee().zza(id).zzb(location).zzc(markerOptions);
  }
}
