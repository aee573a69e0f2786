/*
 * Stand-in for ConsumerMapView of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve. Only what the project uses: the view itself, which the booking layout
 * inflates. Without the SDK it draws no map.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConsumerMapView extends FrameLayout {

  public ConsumerMapView(Context context) {
    super(context);
  }

  public ConsumerMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
