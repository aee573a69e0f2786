/*
 * Stand-in for TrafficData of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

public abstract class TrafficData {

  public abstract List<LatLng> getPath();

  public abstract List<Object> getSpeedReadingIntervals();
}
