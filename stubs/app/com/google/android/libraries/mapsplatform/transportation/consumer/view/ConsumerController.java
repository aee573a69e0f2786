/*
 * Stand-in for ConsumerController of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve. The project only holds it.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

public class ConsumerController {
}
