/*
 * Turns trip-model callbacks into updates of the LiveData held by one TripSession. Each override
 * reads the session's current value and returns early when that value is null. Otherwise it
 * derives a builder from the value, changes one field and stores the rebuilt value with setValue.
 * Because it uses setValue rather than postValue, these callbacks must arrive on the main thread.
 * The zza override also passes status, route and the matching waypoint to the session's event
 * source, and then records the zzba on the session.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.sessions;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.transportation_consumer.zzaby;
import com.google.android.gms.internal.transportation_consumer.zzal;
import com.google.android.gms.internal.transportation_consumer.zzba;
import com.google.android.gms.internal.transportation_consumer.zzdk;
import com.google.android.gms.internal.transportation_consumer.zzdx;
import com.google.android.gms.internal.transportation_consumer.zzdy;
import com.google.android.gms.internal.transportation_consumer.zzdz;
import com.google.android.gms.internal.transportation_consumer.zzea;
import com.google.android.gms.internal.transportation_consumer.zzeb;
import com.google.android.gms.internal.transportation_consumer.zzed;
import com.google.android.gms.internal.transportation_consumer.zzee;
import com.google.android.gms.internal.transportation_consumer.zzeg;
import com.google.android.gms.internal.transportation_consumer.zzjc;
import com.google.android.gms.internal.transportation_consumer.zzjh;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModelCallback;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.Route;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.zzt;

import java.util.List;

/** Receives trip callbacks for one trip and forwards the updates to its session. */
final class SessionTripCallback extends TripModelCallback {

  /**
   * Session whose LiveData this callback writes; TripSession exposes the getters used here for
   * this class.
   */
  final TripSession session;

  public SessionTripCallback(TripSession session) {
    this.session = session;
  }

  @Override
  public final void onTripDropoffLocationUpdated(
    TripInfo tripInfo, TerminalLocation dropoffLocation) {
    // The current value keeps the marker's identifier and options, so only its location is
    // replaced; a null value means there is nothing to update.
    zzeg currentDropoffMarkerInfo = session.getDropoffLiveData().getValue();
    if (currentDropoffMarkerInfo == null) {
      return;
    }

    TripSession session = this.session;
    zzee dropoffMarkerInfoBuilder = currentDropoffMarkerInfo.zzd();
    zzdz dropoffLocationBuilder = zzea.zzc();
    // A null dropoff passes null as the location instead of skipping the update.
    dropoffLocationBuilder.zza(dropoffLocation == null ? null : dropoffLocation.getLatLng());
    MutableLiveData<zzeg> dropoffMarkerInfoLiveData = session.getDropoffLiveData();
    dropoffMarkerInfoBuilder.zzb(dropoffLocationBuilder.zzd());
    dropoffMarkerInfoLiveData.setValue(dropoffMarkerInfoBuilder.zze());
  }

  @Override
  public final void onTripIntermediateDestinationsUpdated(
    TripInfo tripInfo, List<TerminalLocation> intermediateDestinations) {
    zzdy currentIntermediateDestinationsInfo =
      session.getIntermediateLiveDataSource().getValue();
    if (currentIntermediateDestinationsInfo == null) {
      return;
    }

    TripSession session = this.session;
    zzdx intermediateDestinationsInfoBuilder =
      currentIntermediateDestinationsInfo.zze();

    zzjh intermediateDestinationsInfo;
    // A null list is replaced by zzjh.zzh(), so the builder receives a list value rather than
    // null.
    if (intermediateDestinations == null) {
      intermediateDestinationsInfo = zzjh.zzh();
    } else {
      intermediateDestinationsInfo = zzjh.zzo(intermediateDestinations);
    }

    MutableLiveData<zzdy> intermediateDestinationsInfoLiveData =
      session.getIntermediateLiveDataSource();
    intermediateDestinationsInfoBuilder.zzc(intermediateDestinationsInfo);
    intermediateDestinationsInfoLiveData.setValue(
      intermediateDestinationsInfoBuilder.zzf());
  }

  @Override
  public final void onTripPickupLocationUpdated(
    TripInfo tripInfo, TerminalLocation pickupLocation) {
    // Mirrors the dropoff handler, for the pickup holder.
    zzeg currentPickupMarkerInfo = session.getPickupLiveData().getValue();
    if (currentPickupMarkerInfo == null) {
      return;
    }

    TripSession session = this.session;
    zzee pickupMarkerInfoBuilder = currentPickupMarkerInfo.zzd();
    zzdz pickupLocationBuilder = zzea.zzc();
    pickupLocationBuilder.zza(pickupLocation == null ? null : pickupLocation.getLatLng());
    MutableLiveData<zzeg> pickupMarkerInfoLiveData = session.getPickupLiveData();
    pickupMarkerInfoBuilder.zzb(pickupLocationBuilder.zzd());
    pickupMarkerInfoLiveData.setValue(pickupMarkerInfoBuilder.zze());
  }

  @Override
  public final void onTripRemainingRouteTrafficUpdated(
    TripInfo tripInfo, TrafficData tripRemainingTrafficData) {
    zzed currentRemainingRouteInfo = session.getRemainingRouteLiveData().getValue();

    // Both values are needed: the traffic data supplies the path (zzb) and the speed reading
    // intervals (zzc), and the current value supplies identifier and style. If either is null, the
    // update is dropped.
    if (tripRemainingTrafficData != null && currentRemainingRouteInfo != null) {
      TripSession session = this.session;
      zzeb remainingRouteInfoBuilder = currentRemainingRouteInfo.zzf();
      remainingRouteInfoBuilder.zzb(tripRemainingTrafficData.getPath());
      remainingRouteInfoBuilder.zzc(tripRemainingTrafficData.getSpeedReadingIntervals());

      MutableLiveData<zzed> remainingRouteInfoLiveData = session.getRemainingRouteLiveData();

      zzed remainingRouteInfo = remainingRouteInfoBuilder.zzg();
      remainingRouteInfoLiveData.setValue(remainingRouteInfo);
    }
  }

  @Override
  public final void onTripRemainingWaypointsUpdated(
    TripInfo tripInfo, List<TripWaypoint> tripRemainingWaypoints) {
    // Same null guard as the other handlers.
    zzed currentRemainingRouteInfo = session.getRemainingRouteLiveData().getValue();

    if (currentRemainingRouteInfo == null) {
      return;
    }

    // While traffic is shown, the remaining route is left to the traffic updates.
    TrafficStyle trafficStyle = currentRemainingRouteInfo.zzd();
    if (trafficStyle != null) {
      Boolean trafficVisibility = trafficStyle.getTrafficVisibility();
      // Only Boolean.TRUE skips the update; a null or false visibility lets the waypoint path
      // through.
      if (trafficVisibility != null && trafficVisibility) {
        return;
      }
    }

    // Default used when tripInfo or its remaining route is null, so the path is overwritten rather
    // than left from an earlier update.
    zzjc subSegmentWaypoints = zzjc.zzi();
    if (tripInfo != null) {
      Route tripRemainingRoute = tripInfo.getTripRemainingRoute();
      if (tripRemainingRoute != null) {
        subSegmentWaypoints = zzjc.zzm(tripRemainingRoute.getWaypoints());
      }
    }

    TripSession session = this.session;
    zzeb remainingRouteInfoBuilder = currentRemainingRouteInfo.zzf();
    remainingRouteInfoBuilder.zzb(subSegmentWaypoints);
    // Replaces any speed reading intervals set by onTripRemainingRouteTrafficUpdated with the same
    // zzjc.zzi() value used as the path default.
    remainingRouteInfoBuilder.zzc(zzjc.zzi());

    MutableLiveData<zzed> remainingRouteInfoLiveData = session.getRemainingRouteLiveData();
    remainingRouteInfoLiveData.setValue(remainingRouteInfoBuilder.zzg());
  }

  @Override
  public final void zza(zzba tripInfo) {
    zzaby statusDetails = tripInfo.zze();
    zzdk routeInfo = tripInfo.zzl();

    // Find waypoint for current trip Id from all waypoints retrieved from TripInfo.
    zzjc allWaypoints = tripInfo.zzo();
    TripWaypoint currentWaypoint = null;
    // Takes only the first waypoint whose getTripId() equals tripInfo.zzr(). If none matches, or
    // the list is null or empty, null is passed on.
    if (allWaypoints != null && !allWaypoints.isEmpty()) {
      for (int i = 0, n = allWaypoints.size(); i < n; i++) {
        TripWaypoint waypoint = (TripWaypoint) allWaypoints.get(i);
        if (waypoint.getTripId().equals(tripInfo.zzr())) {
          currentWaypoint = waypoint;
          break;
        }
      }
    }

    TripSession session = this.session;
    zzt tripDetails = tripInfo.zzu();
    zzal tripExtras = tripInfo.zzm();
    // The event source's zza() and zzb() outputs are what TripSession's constructor observes, for
    // vehicle location and for the active route.
    session
      .getEventSource()
      .zzf(
        statusDetails,
        routeInfo,
        currentWaypoint,
        tripDetails,
        tripExtras);
    // Stored after zzf, so while zzf runs, the session's zza() still returns the previous zzba.
    this.session.setTripInfo(tripInfo);
  }
}
