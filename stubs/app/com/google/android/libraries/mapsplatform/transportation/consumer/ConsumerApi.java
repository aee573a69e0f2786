/*
 * Stand-in for ConsumerApi of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve. Only the members the project calls: initialize, which succeeds, and the
 * trip model manager.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenFactory;
import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModelManager;

public abstract class ConsumerApi {

  public static Task<ConsumerApi> initialize(
      Context context, String providerId, AuthTokenFactory authTokenFactory) {
    return Tasks.forResult(new ConsumerApi() {});
  }

  private final TripModelManager tripModelManager = new TripModelManager();

  public TripModelManager getTripModelManager() {
    return tripModelManager;
  }
}
