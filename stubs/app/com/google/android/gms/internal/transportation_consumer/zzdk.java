/*
 * Stand-in for the internal route info (path and speed intervals) of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

public abstract class zzdk {

  public abstract List<LatLng> zzb();

  public abstract List<Object> zzc();
}
