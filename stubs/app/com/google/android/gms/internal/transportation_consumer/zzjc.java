/*
 * Stand-in for the internal immutable list of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import java.util.Collection;
import java.util.Collections;

public class zzjc<E> extends zzjh<E> {

  zzjc(Collection<? extends E> items) {
    super(items);
  }

  public static <E> zzjc<E> zzi() {
    return new zzjc<>(Collections.<E>emptyList());
  }

  public static <E> zzjc<E> zzm(Collection<? extends E> items) {
    return new zzjc<>(items);
  }
}
