/*
 * Stand-in for TripModel of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.managers;

public abstract class TripModel {

  public abstract String getTripName();

  public abstract void registerTripCallback(TripModelCallback callback);

  public abstract void unregisterTripCallback(TripModelCallback callback);

  public abstract void zzj();
}
