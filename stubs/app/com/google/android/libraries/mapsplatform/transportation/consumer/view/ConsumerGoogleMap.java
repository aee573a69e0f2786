/*
 * Stand-in for ConsumerGoogleMap of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve. Only what the project uses: the map's controller and the callback that
 * hands the map over once it is ready.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import androidx.annotation.Nullable;

public class ConsumerGoogleMap {

  @Nullable
  public ConsumerController getConsumerController() {
    return null;
  }

  public abstract static class ConsumerMapReadyCallback {

    public abstract void onConsumerMapReady(ConsumerGoogleMap consumerGoogleMap);
  }
}
