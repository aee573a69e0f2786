/*
 * Stand-in for TripModelManager of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: one trip model per trip name. Its trip models hold their callbacks and
 * report no updates (the stand-in reaches no Fleet Engine); the map takes the driver's position
 * from the followed booking.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripModelManager {

  private final Map<String, TripModel> models = new HashMap<>();

  public TripModel getTripModel(String tripName) {
    TripModel model = models.get(tripName);
    if (model == null) {
      model = new TripModel() {
        private final List<TripModelCallback> callbacks = new ArrayList<>();

        @Override
        public String getTripName() {
          return tripName;
        }

        @Override
        public void registerTripCallback(TripModelCallback callback) {
          callbacks.add(callback);
        }

        @Override
        public void unregisterTripCallback(TripModelCallback callback) {
          callbacks.remove(callback);
        }

        @Override
        public void zzj() {}
      };
      models.put(tripName, model);
    }
    return model;
  }
}
