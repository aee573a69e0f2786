/*
 * Stand-in for TripModelCallback (every update is a no-op unless overridden) of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.managers;

import com.google.android.gms.internal.transportation_consumer.zzba;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;
import java.util.List;

public abstract class TripModelCallback {

  public void onTripDropoffLocationUpdated(TripInfo tripInfo, TerminalLocation location) {}

  public void onTripIntermediateDestinationsUpdated(
      TripInfo tripInfo, List<TerminalLocation> intermediateDestinations) {}

  public void onTripPickupLocationUpdated(TripInfo tripInfo, TerminalLocation location) {}

  public void onTripRemainingRouteTrafficUpdated(TripInfo tripInfo, TrafficData trafficData) {}

  public void onTripRemainingWaypointsUpdated(TripInfo tripInfo, List<TripWaypoint> waypoints) {}

  public void zza(zzba tripInfo) {}
}
