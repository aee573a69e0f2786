/*
 * Stand-in for JourneySharingSession of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.sessions;

import com.google.android.gms.internal.transportation_consumer.zzfe;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModel;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import java.util.UUID;

public abstract class JourneySharingSession {

  protected final String zza;
  protected final TripModel zzb;

  protected JourneySharingSession(TripModel tripModel, zzfe settings) {
    this.zza = UUID.randomUUID().toString();
    this.zzb = tripModel;
  }

  public abstract TripInfo zza();

  public abstract TripModel zzb();

  public abstract String zzc();

  public abstract void zzd();

  public abstract void zze();

  public void start() {
    zzd();
  }

  public void stop() {
    zze();
  }
}
