/*
 * Stand-in for the internal location holder builder of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.LatLng;

public final class zzdz {

  private LatLng latLng;

  public zzdz zza(LatLng latLng) {
    this.latLng = latLng;
    return this;
  }

  public zzea zzd() {
    return new zzea(latLng);
  }
}
