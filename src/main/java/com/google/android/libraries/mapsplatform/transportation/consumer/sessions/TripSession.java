/*
 * Holds one trip's map overlay state in six MutableLiveData values: pickup, dropoff, vehicle,
 * intermediate destinations, active route and remaining route. The constructor seeds each with an
 * item tagged by its zzef or zzec identifier. SessionTripCallback writes the pickup, dropoff,
 * intermediate and remaining-route values from trip-model callbacks. Two observers set up in the
 * constructor copy vehicle location and the active route out of the zzel event source. No callback
 * is registered until zzd() runs, which also calls the event source's zzg(); zze() undoes both.
 * Getters return snapshots or the live holders, and the update methods restyle one overlay by
 * identifier.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.sessions;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.transportation_consumer.zzba;
import com.google.android.gms.internal.transportation_consumer.zzdw;
import com.google.android.gms.internal.transportation_consumer.zzdx;
import com.google.android.gms.internal.transportation_consumer.zzdy;
import com.google.android.gms.internal.transportation_consumer.zzeb;
import com.google.android.gms.internal.transportation_consumer.zzec;
import com.google.android.gms.internal.transportation_consumer.zzed;
import com.google.android.gms.internal.transportation_consumer.zzee;
import com.google.android.gms.internal.transportation_consumer.zzef;
import com.google.android.gms.internal.transportation_consumer.zzeg;
import com.google.android.gms.internal.transportation_consumer.zzel;
import com.google.android.gms.internal.transportation_consumer.zzfe;
import com.google.android.gms.internal.transportation_consumer.zzjg;
import com.google.android.gms.internal.transportation_consumer.zzjh;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModel;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModelCallback;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripName;

/**
 * A concrete {@link Session} implementation that represents an active trip.
 */
public final class TripSession extends JourneySharingSession implements Session {

    /**
     * Event source that feeds vehicle location (zza()), the active route (zzb()) and trip status
     * (zzc(), zzd()).
     */
    private final zzel eventSource;
    /**
     * All six holders start non-null, so the null guards around them trigger only if code holding
     * a returned MutableLiveData sets null.
     */
    private final MutableLiveData<zzeg> pickupLiveData;
    private final MutableLiveData<zzeg> dropoffLiveData;
    private final MutableLiveData<zzdy> intermediateLiveData;
    private final MutableLiveData<zzeg> vehicleLiveData;
    private final MutableLiveData<zzed> activeRouteLiveData;
    private final MutableLiveData<zzed> remainingRouteLiveData;
    /**
     * Kept in a field so that zze() unregisters the same instance that zzd() registered.
     */
    private final TripModelCallback modelCallback;

    /**
     * Last zzba handed over by SessionTripCallback.zza; null until the first one arrives.
     */
    private zzba tripInfo;

    /**
     * Creates a TripSession.
     */
    public TripSession(
            TripModel tripModel,
            zzfe settings) {
        super(tripModel, settings);
        // The event source gets a main-looper Handler; the observers below call setValue, which
        // LiveData allows only on the main thread.
        this.eventSource = new zzel(new Handler(Looper.getMainLooper()));
        // Each seed value is built with its identifier. Later updates rebuild from the current
        // value rather than from scratch, so the identifier set here carries through.
        zzee pickupInfoBuilder = zzeg.zzf();
        pickupInfoBuilder.zza(zzef.TRIP_PICKUP_POINT);
        this.pickupLiveData =
                new MutableLiveData<>(pickupInfoBuilder.zze());
        zzee dropoffInfoBuilder = zzeg.zzf();
        dropoffInfoBuilder.zza(zzef.TRIP_DROPOFF_POINT);
        this.dropoffLiveData =
                new MutableLiveData<>(dropoffInfoBuilder.zze());
        zzdx intermediateInfoBuilder = zzdy.zzg();
        intermediateInfoBuilder.zza(zzef.TRIP_INTERMEDIATE_DESTINATION);
        this.intermediateLiveData =
                new MutableLiveData<>(intermediateInfoBuilder.zzf());
        zzee vehicleInfoBuilder = zzeg.zzf();
        vehicleInfoBuilder.zza(zzef.TRIP_VEHICLE);
        this.vehicleLiveData =
                new MutableLiveData<>(vehicleInfoBuilder.zze());
        zzeb activeRouteInfoBuilder = zzed.zzg();
        activeRouteInfoBuilder.zza(zzec.ACTIVE_ROUTE);
        this.activeRouteLiveData =
                new MutableLiveData<>(activeRouteInfoBuilder.zzg());
        zzeb remainingRouteInfoBuilder = zzed.zzg();
        remainingRouteInfoBuilder.zza(zzec.REMAINING_ROUTE);
        this.remainingRouteLiveData =
                new MutableLiveData<>(remainingRouteInfoBuilder.zzg());

        // Created once here; it is registered only in zzd().
        this.modelCallback = new SessionTripCallback(this);

        // observeForever takes no lifecycle owner, and nothing here removes these observers, so
        // they stay attached across zze() and zzd() and keep a reference to this session.
        eventSource
                .zza()
                .observeForever(
                        vehicleLocation -> {
                            // Only the location slot (zzb) of the vehicle value is changed.
                            zzeg vehicleOverlayInfo = vehicleLiveData.getValue();
                            if (vehicleOverlayInfo != null) {
                                MutableLiveData<zzeg> vehicleOverlayInfoLiveData = vehicleLiveData;
                                zzee vehicleOverlayInfoBuilder = vehicleOverlayInfo.zzd();
                                vehicleOverlayInfoBuilder.zzb(vehicleLocation);
                                vehicleOverlayInfoLiveData.setValue(
                                        vehicleOverlayInfoBuilder.zze());
                            }
                        });
        eventSource
                .zzb()
                .observeForever(
                        routeInfo -> {
                            // Copies routeInfo.zzb() and zzc() into the same two builder slots the
                            // remaining route uses for path and speed reading intervals.
                            zzed activeRouteInfo = activeRouteLiveData.getValue();
                            if (activeRouteInfo != null) {
                                MutableLiveData<zzed> activeRouteInfoLiveData = activeRouteLiveData;
                                zzeb activeRouteBuilder = activeRouteInfo.zzf();
                                activeRouteBuilder.zzb(routeInfo.zzb());
                                activeRouteBuilder.zzc(routeInfo.zzc());
                                activeRouteInfoLiveData.setValue(activeRouteBuilder.zzg());
                            }
                        });
    }

    /**
     * Called from SessionTripCallback.zza after the event source has been fed.
     */
    public final void setTripInfo(zzba tripInfo) {
        this.tripInfo = tripInfo;
    }

    @Override
    public final TripInfo zza() {
        return this.tripInfo;
    }

    @Override
    public final TripModel zzb() {
        // zzb is the TripModel inherited from JourneySharingSession and passed through super(...).
        return this.zzb;
    }

    @Override
    public final String zzc() {
        // Parses the model's trip name and returns only its trip-ID part.
        return TripName.create(this.zzb.getTripName()).getTripId();
    }

    @Override
    public final void zzd() {
        // The model's zzj() runs before the callback is registered, and the event source's zzg()
        // runs last.
        this.zzb.zzj();
        this.zzb.registerTripCallback(this.modelCallback);
        this.eventSource.zzg();
    }

    @Override
    public final void zze() {
        // Reverse of zzd(): the callback is unregistered before the event source's zze(), while
        // the constructor's observers stay attached.
        this.zzb.unregisterTripCallback(this.modelCallback);
        this.eventSource.zze();
    }

    @Override
    public final String getSessionId() {
        return this.zza;
    }

    @Override
    public final zzjh getMarkers() {
        // Markers without a value are left out of the result.
        zzeg vehicleOverlayInfo = this.vehicleLiveData.getValue();
        zzeg pickupOverlayInfo = this.pickupLiveData.getValue();
        zzeg dropoffOverlayInfo = this.dropoffLiveData.getValue();
        // The result order is vehicle, pickup, dropoff, the same order getMarkerLiveData uses.
        zzjg markerOverlayInfo = new zzjg();
        if (vehicleOverlayInfo != null) {
            markerOverlayInfo.zze(vehicleOverlayInfo);
        }
        if (pickupOverlayInfo != null) {
            markerOverlayInfo.zze(pickupOverlayInfo);
        }
        if (dropoffOverlayInfo != null) {
            markerOverlayInfo.zze(dropoffOverlayInfo);
        }
        return markerOverlayInfo.zzf();
    }

    @Override
    public final zzjh getPolylines() {
        // Polylines without a value are left out of the result.
        zzed activeRouteInfo = this.activeRouteLiveData.getValue();
        zzed remainingRouteInfo = this.remainingRouteLiveData.getValue();
        // The result order is active route then remaining route, the reverse of
        // getPolylineLiveData.
        zzjg polylineOverlayInfo = new zzjg();
        if (activeRouteInfo != null) {
            polylineOverlayInfo.zze(activeRouteInfo);
        }
        if (remainingRouteInfo != null) {
            polylineOverlayInfo.zze(remainingRouteInfo);
        }
        return polylineOverlayInfo.zzf();
    }

    @Override
    public final zzjh getIntermediateDestinations() {
        zzdy orderedDestinations = this.intermediateLiveData.getValue();
        // Wraps the single zzdy in a zzjh; a null value yields zzjh.zzh() instead.
        return orderedDestinations == null ? zzjh.zzh() : zzjh.zzi(orderedDestinations);
    }

    @Override
    public final zzdw getTripStatus() {
        // Reads the value of the holder that getTripStatusLiveData returns, cast to zzdw.
        return (zzdw) this.eventSource.zzc().getValue();
    }

    @Override
    public final zzjh getMarkerLiveData() {
        // Returns the holders themselves, so callers see later updates and can also set values.
        return zzjh.zzk(this.vehicleLiveData, this.pickupLiveData, this.dropoffLiveData);
    }

    @Override
    public final zzjh getIntermediateLiveData() {
        return zzjh.zzi(this.intermediateLiveData);
    }

    @Override
    public final zzjh getPolylineLiveData() {
        return zzjh.zzj(this.remainingRouteLiveData, this.activeRouteLiveData);
    }

    @Override
    public final MutableLiveData getTripStatusLiveData() {
        return this.eventSource.zzc();
    }

    @Override
    public final LiveData getTripStatusEvents() {
        return this.eventSource.zzd();
    }

    @Override
    public final void updateMarkerOptions(
            zzef locationMarkerId, MarkerOptions markerOptions) {
        // Dispatches on identity. Each branch rebuilds the matching value with the new
        // MarkerOptions through zzc and stores it; identifiers other than these four change
        // nothing.
        if (zzef.TRIP_PICKUP_POINT == locationMarkerId) {
            zzeg currentPickupMarkerInfo = this.pickupLiveData.getValue();
            if (currentPickupMarkerInfo == null) {
                return;
            }
            zzee pickupMarkerInfoBuilder = currentPickupMarkerInfo.zzd();
            pickupMarkerInfoBuilder.zzc(markerOptions);
            this.pickupLiveData.setValue(pickupMarkerInfoBuilder.zze());
        } else if (zzef.TRIP_DROPOFF_POINT == locationMarkerId) {
            zzeg currentDropoffMarkerInfo = this.dropoffLiveData.getValue();
            if (currentDropoffMarkerInfo == null) {
                return;
            }
            zzee dropoffMarkerInfoBuilder = currentDropoffMarkerInfo.zzd();
            dropoffMarkerInfoBuilder.zzc(markerOptions);
            this.dropoffLiveData.setValue(dropoffMarkerInfoBuilder.zze());
        } else if (zzef.TRIP_INTERMEDIATE_DESTINATION == locationMarkerId) {
            zzdy currentIntermediateDestinationsInfo = this.intermediateLiveData.getValue();
            if (currentIntermediateDestinationsInfo == null) {
                return;
            }
            zzdx intermediateDestinationsInfoBuilder = currentIntermediateDestinationsInfo.zze();
            // One MarkerOptions is set on the single zzdy that also holds the destination list.
            intermediateDestinationsInfoBuilder.zzd(markerOptions);
            this.intermediateLiveData.setValue(intermediateDestinationsInfoBuilder.zzf());
        } else if (zzef.TRIP_VEHICLE == locationMarkerId) {
            zzeg currentVehicleMarkerInfo = this.vehicleLiveData.getValue();
            if (currentVehicleMarkerInfo == null) {
                return;
            }
            zzee vehicleMarkerInfoBuilder = currentVehicleMarkerInfo.zzd();
            vehicleMarkerInfoBuilder.zzc(markerOptions);
            this.vehicleLiveData.setValue(vehicleMarkerInfoBuilder.zze());
        }
    }

    @Override
    public final void updatePolylineOptions(
            zzec polylineId, PolylineOptions polylineOptions) {
        // Only ACTIVE_ROUTE and REMAINING_ROUTE are handled; any other identifier leaves both
        // routes unchanged.
        if (zzec.ACTIVE_ROUTE == polylineId) {
            zzed currentActiveRouteInfo = this.activeRouteLiveData.getValue();
            if (currentActiveRouteInfo == null) {
                return;
            }
            zzeb activeRouteInfoBuilder = currentActiveRouteInfo.zzf();
            activeRouteInfoBuilder.zze(polylineOptions);
            this.activeRouteLiveData.setValue(activeRouteInfoBuilder.zzg());
        } else if (zzec.REMAINING_ROUTE == polylineId) {
            zzed currentRemainingRouteInfo = this.remainingRouteLiveData.getValue();
            if (currentRemainingRouteInfo == null) {
                return;
            }
            zzeb remainingRouteInfoBuilder = currentRemainingRouteInfo.zzf();
            remainingRouteInfoBuilder.zze(polylineOptions);
            this.remainingRouteLiveData.setValue(remainingRouteInfoBuilder.zzg());
        }
    }

    @Override
    public final void updateTrafficStyle(zzec polylineId, TrafficStyle trafficStyle) {
        if (zzec.ACTIVE_ROUTE == polylineId) {
            zzed currentActiveRouteInfo = this.activeRouteLiveData.getValue();
            // A null TrafficStyle is ignored rather than clearing an existing style.
            if (currentActiveRouteInfo == null || trafficStyle == null) {
                return;
            }
            zzeb activeRouteInfoBuilder = currentActiveRouteInfo.zzf();
            activeRouteInfoBuilder.zzd(trafficStyle);
            this.activeRouteLiveData.setValue(activeRouteInfoBuilder.zzg());

        } else if (zzec.REMAINING_ROUTE == polylineId) {
            zzed currentRemainingRouteInfo = this.remainingRouteLiveData.getValue();
            if (currentRemainingRouteInfo == null || trafficStyle == null) {
                return;
            }
            zzeb remainingRouteInfoBuilder = currentRemainingRouteInfo.zzf();
            // A style whose getTrafficVisibility() is true makes SessionTripCallback skip waypoint
            // updates for the remaining route, leaving its path to traffic updates.
            remainingRouteInfoBuilder.zzd(trafficStyle);
            this.remainingRouteLiveData.setValue(remainingRouteInfoBuilder.zzg());
        }
    }

    @Override
    public final void restart() {
        // Only start() is called; no stop() runs before it.
        start();
    }

    /**
     * These getters expose the mutable holders that SessionTripCallback writes to.
     */
    public final zzel getEventSource() {
        return eventSource;
    }

    public final MutableLiveData<zzeg> getPickupLiveData() {
        return pickupLiveData;
    }

    public final MutableLiveData<zzeg> getDropoffLiveData() {
        return dropoffLiveData;
    }

    public final MutableLiveData<zzdy> getIntermediateLiveDataSource() {
        return intermediateLiveData;
    }

    public final MutableLiveData<zzed> getRemainingRouteLiveData() {
        return remainingRouteLiveData;
    }

}
