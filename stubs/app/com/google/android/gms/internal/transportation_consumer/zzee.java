/*
 * Stand-in for the internal marker overlay info builder of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.MarkerOptions;

public final class zzee {

  private zzef id;
  private zzea location;
  private MarkerOptions markerOptions;

  public zzee zza(zzef id) {
    this.id = id;
    return this;
  }

  public zzee zzb(zzea location) {
    this.location = location;
    return this;
  }

  public zzee zzc(MarkerOptions markerOptions) {
    this.markerOptions = markerOptions;
    return this;
  }

  public zzeg zze() {
    return new zzeg(id, location, markerOptions);
  }
}
