/*
 * Stand-in for the internal immutable list builder of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import java.util.ArrayList;
import java.util.List;

public final class zzjg<E> {

  private final List<E> items = new ArrayList<>();

  public zzjg<E> zze(E item) {
    items.add(item);
    return this;
  }

  public zzjh<E> zzf() {
    return zzjh.zzo(items);
  }
}
