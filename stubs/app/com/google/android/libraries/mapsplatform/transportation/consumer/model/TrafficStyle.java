/*
 * Stand-in for TrafficStyle of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

public abstract class TrafficStyle {

  public abstract Boolean getTrafficVisibility();
}
