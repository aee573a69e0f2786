/*
 * Stand-in for TripName (a trip resource name, "providers/{provider}/trips/{trip}") of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

public final class TripName {

  private final String tripId;

  private TripName(String tripId) {
    this.tripId = tripId;
  }

  public static TripName create(String tripName) {
    int slash = tripName.lastIndexOf('/');
    return new TripName(slash < 0 ? tripName : tripName.substring(slash + 1));
  }

  public String getTripId() {
    return tripId;
  }
}
