/*
 * Stand-in for ConsumerGoogleMap of the Fleet Engine consumer SDK
 * (com.google.android.libraries.mapsplatform.transportation:transportation-consumer), which the
 * registry doesn't serve. Only what the project uses: the map's controller and the callback that
 * hands the map over once it is ready. The stand-in's own member, getGoogleMap, gives the map it
 * keeps as state (camera, markers, polylines, polygons, padding) without drawing anything: a real
 * GoogleMap over a java.lang.reflect.Proxy of its delegate.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ConsumerGoogleMap {

  /** A marker the map holds: its options, and the position and tag set on it since. */
  public static final class MarkerState {
    public final MarkerOptions options;
    public LatLng position;
    public Object tag;

    MarkerState(MarkerOptions options) {
      this.options = options;
      this.position = options.getPosition();
    }
  }

  private final ConsumerController consumerController = new ConsumerController();
  private final GoogleMap googleMap;
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 15f, 0f, 0f);
  public final List<MarkerState> markers = new ArrayList<>();
  public final List<PolylineOptions> polylines = new ArrayList<>();
  public final List<PolygonOptions> polygons = new ArrayList<>();
  public final int[] padding = new int[4];

  public ConsumerGoogleMap() {
    // Camera updates carry their target to the map (the factory needs a delegate before use).
    CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, method, args) -> {
      switch (method.getName()) {
        case "newLatLng":
          return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], cameraPosition.zoom, 0f, 0f));
        case "newLatLngZoom":
          return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f));
        case "newCameraPosition":
          return ObjectWrapper.wrap(args[0]);
        case "newLatLngBounds":
        case "newLatLngBoundsWithSize":
          return ObjectWrapper.wrap(new CameraPosition(((LatLngBounds) args[0]).getCenter(), cameraPosition.zoom, 0f, 0f));
        default:
          return ObjectWrapper.wrap(cameraPosition);
      }
    }));
    googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, (p, method, args) -> {
      switch (method.getName()) {
        case "getCameraPosition":
          return cameraPosition;
        case "moveCamera":
        case "animateCamera":
        case "animateCameraWithCallback":
        case "animateCameraWithDurationAndCallback":
          cameraPosition = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
          return null;
        case "addMarker":
          return marker(new MarkerState((MarkerOptions) args[0]));
        case "addPolyline":
          return shape(polylines, args[0], "com.google.android.gms.internal.maps.zzar", "zzp");
        case "addPolygon":
          return shape(polygons, args[0], "com.google.android.gms.internal.maps.zzao", "zzo");
        case "clear":
          markers.clear();
          polylines.clear();
          polygons.clear();
          return null;
        case "setPadding":
          for (int i = 0; i < 4; i++) padding[i] = (Integer) args[i];
          return null;
        default:
          return defaultValue(method.getReturnType());
      }
    }));
  }

  @Nullable
  public ConsumerController getConsumerController() {
    return consumerController;
  }

  /** The stand-in's map: a GoogleMap that keeps its state here and draws nothing. */
  public GoogleMap getGoogleMap() {
    return googleMap;
  }

  /** Where the camera points. */
  public LatLng getCameraTarget() {
    return cameraPosition.target;
  }

  // A marker's delegate (zzaj): position, tag, id, title and removal, as Marker calls them.
  private Object marker(MarkerState state) throws ClassNotFoundException {
    markers.add(state);
    String id = "m" + markers.size();
    Class<?> type = Class.forName("com.google.android.gms.internal.maps.zzaj");
    return proxy(type, (p, method, args) -> {
      switch (method.getName()) {
        case "zzj": return state.position;
        case "zzw": state.position = (LatLng) args[0]; return null;
        case "zzi": return ObjectWrapper.wrap(state.tag);
        case "zzz": state.tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
        case "zzk": return id;
        case "zzm": return state.options.getTitle();
        case "zzo": markers.remove(state); return null;
        case "zzg": return id.hashCode();
        case "zzE": return args[0] == p;
        default: return defaultValue(method.getReturnType());
      }
    });
  }

  // A polyline's or polygon's delegate: only its removal matters to the map's state.
  private <T> Object shape(List<T> list, Object options, String typeName, String removeMethod)
      throws ClassNotFoundException {
    @SuppressWarnings("unchecked") T item = (T) options;
    list.add(item);
    return proxy(Class.forName(typeName), (p, method, args) -> {
      if (method.getName().equals(removeMethod)) {
        list.remove(item);
        return null;
      }
      return defaultValue(method.getReturnType());
    });
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, InvocationHandler handler) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
  }

  @Nullable
  private static Object defaultValue(Class<?> type) {
    if (type == boolean.class) return false;
    if (type == int.class) return 0;
    if (type == float.class) return 0f;
    if (type == long.class) return 0L;
    if (type == double.class) return 0d;
    return null;
  }

  public abstract static class ConsumerMapReadyCallback {

    public abstract void onConsumerMapReady(ConsumerGoogleMap consumerGoogleMap);
  }
}
