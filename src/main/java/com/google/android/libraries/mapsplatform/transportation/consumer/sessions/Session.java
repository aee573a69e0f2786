/*
 * Declares what a trip display session offers: start and stop control, an ID, and map markers,
 * polylines, intermediate destinations and trip status, each as a snapshot or as LiveData. It also
 * has setters that restyle one marker or polyline, chosen by its zzef or zzec identifier.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.sessions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.transportation_consumer.zzdw;
import com.google.android.gms.internal.transportation_consumer.zzec;
import com.google.android.gms.internal.transportation_consumer.zzef;
import com.google.android.gms.internal.transportation_consumer.zzjh;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;

/** Interface for a session. */
public interface Session {

  /** Starts the session. */
  void start();

  /** Stops the session. */
  void stop();

  /** Returns the session ID. */
  String getSessionId();

  zzjh getMarkers();

  zzjh getPolylines();

  zzjh getIntermediateDestinations();

  zzdw getTripStatus();

  zzjh getMarkerLiveData();

  zzjh getIntermediateLiveData();

  zzjh getPolylineLiveData();

  /**
   * Returns a mutable holder, so callers can write the status as well as observe it.
   */
  MutableLiveData getTripStatusLiveData();

  LiveData getTripStatusEvents();

  /**
   * An implementation may ignore identifiers it does not handle; TripSession acts on only four
   * marker identifiers.
   */
  void updateMarkerOptions(zzef markerId, MarkerOptions markerOptions);

  void updatePolylineOptions(zzec polylineId, PolylineOptions polylineOptions);

  void updateTrafficStyle(zzec polylineId, TrafficStyle trafficStyle);

  void restart();
}
