/*
 * Stand-in for ConsumerMapView of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve. Only what the project uses: the view itself, which the booking layout
 * inflates, and the request for its map, which it hands over once the view is laid out: a
 * ConsumerGoogleMap that keeps its state and draws nothing.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.maps.GoogleMapOptions;

public class ConsumerMapView extends FrameLayout {

  public ConsumerMapView(Context context) {
    super(context);
  }

  public ConsumerMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void getConsumerGoogleMapAsync(
      ConsumerGoogleMap.ConsumerMapReadyCallback callback,
      FragmentActivity activity,
      @Nullable GoogleMapOptions options) {
    post(() -> callback.onConsumerMapReady(new ConsumerGoogleMap()));
  }
}
