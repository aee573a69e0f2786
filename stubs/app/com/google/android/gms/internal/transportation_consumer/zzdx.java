/*
 * Stand-in for the internal intermediate destinations info builder of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.MarkerOptions;

public final class zzdx {

  private zzef id;
  private zzjh<?> destinations = zzjh.zzh();
  private MarkerOptions markerOptions;

  public zzdx zza(zzef id) {
    this.id = id;
    return this;
  }

  public zzdx zzc(zzjh<?> destinations) {
    this.destinations = destinations;
    return this;
  }

  public zzdx zzd(MarkerOptions markerOptions) {
    this.markerOptions = markerOptions;
    return this;
  }

  public zzdy zzf() {
    return new zzdy(id, destinations, markerOptions);
  }
}
