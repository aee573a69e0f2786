/*
 * Stand-in for the internal immutable list of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve: only the members the project's sessions package calls.
 */
package com.google.android.gms.internal.transportation_consumer;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class zzjh<E> extends AbstractList<E> {

  private final List<E> items;

  zzjh(Collection<? extends E> items) {
    this.items = Collections.unmodifiableList(new ArrayList<>(items));
  }

  public static <E> zzjh<E> zzh() {
    return new zzjh<>(Collections.<E>emptyList());
  }

  public static <E> zzjh<E> zzi(E item) {
    return new zzjh<>(Collections.singletonList(item));
  }

  public static <E> zzjh<E> zzj(E first, E second) {
    return new zzjh<>(Arrays.asList(first, second));
  }

  public static <E> zzjh<E> zzk(E first, E second, E third) {
    return new zzjh<>(Arrays.asList(first, second, third));
  }

  public static <E> zzjh<E> zzo(Collection<? extends E> items) {
    return new zzjh<>(items);
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }
}
