/*
 * Stand-in for the internal intermediate destinations info of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.MarkerOptions;

public final class zzdy {

  final zzef id;
  final zzjh<?> destinations;
  final MarkerOptions markerOptions;

  zzdy(zzef id, zzjh<?> destinations, MarkerOptions markerOptions) {
    this.id = id;
    this.destinations = destinations;
    this.markerOptions = markerOptions;
  }

  public static zzdx zzg() {
    return new zzdx();
  }

  public zzdx zze() {
    return new zzdx().zza(id).zzc(destinations).zzd(markerOptions);
  }
}
