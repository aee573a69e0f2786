/*
 * Stand-in for the internal marker id of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

public enum zzef {
  TRIP_PICKUP_POINT,
  TRIP_DROPOFF_POINT,
  TRIP_INTERMEDIATE_DESTINATION,
  TRIP_VEHICLE
}
