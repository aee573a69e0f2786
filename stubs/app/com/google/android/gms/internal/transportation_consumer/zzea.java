/*
 * Stand-in for the internal location holder of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.LatLng;

public final class zzea {

  private final LatLng latLng;

  zzea(LatLng latLng) {
    this.latLng = latLng;
  }

  public static zzdz zzc() {
    return new zzdz();
  }
}
