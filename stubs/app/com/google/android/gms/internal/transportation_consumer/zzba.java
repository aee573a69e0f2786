/*
 * Stand-in for the internal trip info of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripInfo;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.zzt;

public abstract class zzba extends TripInfo {

  public abstract zzaby zze();

  public abstract zzdk zzl();

  public abstract zzjc<?> zzo();

  public abstract String zzr();

  public abstract zzt zzu();

  public abstract zzal zzm();
}
