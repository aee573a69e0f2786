/*
 * Gives callers direct access to the booking screen's views through public final fields, set once
 * in the constructor and never reassigned. The subclass fills them from its mapped view array, and
 * the 0 passed to ViewDataBinding means this base tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerMapView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBookingBindingBase extends ViewDataBinding {
    /**
     * Filled from slot 9 of the subclass's array.
     */
    public final ComposeView backButton;
    public final FrameLayout bottomSheet;
    public final ConstraintLayout bottomSheetAnchors;
    public final FrameLayout bottomSheetDragHandle;
    /**
     * The layout's top-level view; the subclass passes slot 0 here.
     */
    public final CoordinatorLayout root;
    public final ComposeView deliveryButton;
    public final FrameLayout destinationMarker;
    public final FrameLayout jobNearbyMarker;
    public final ComposeView locationButton;
    public final ComposeView menuButton;
    public final ComposeView newBookingButton;
    public final ComposeView pairingButton;
    public final FrameLayout pickupMarker;
    /**
     * A ComposeView like the buttons, taken from slot 2 rather than from a marker container.
     */
    public final ComposeView pickupPin;
    public final ConstraintLayout topElements;
    public final LinearLayout viaMarkers;
    /**
     * The map view comes from slot 1, the first id in the subclass's table.
     */
    public final ConsumerMapView mapView;

    /**
     * Parameters are positional and many share a type, so swapping two ComposeView or FrameLayout
     * arguments would still compile but bind views to the wrong fields.
     */
    public ActivityBookingBindingBase(Object bindingComponent, View view, ComposeView backButton, FrameLayout bottomSheet, ConstraintLayout bottomSheetAnchors, FrameLayout bottomSheetDragHandle, CoordinatorLayout root, ComposeView deliveryButton, FrameLayout destinationMarker, FrameLayout jobNearbyMarker, ComposeView locationButton, ComposeView menuButton, ComposeView newBookingButton, ComposeView pairingButton, FrameLayout pickupMarker, ComposeView pickupPin, ConstraintLayout topElements, LinearLayout viaMarkers, ConsumerMapView mapView) {
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.bottomSheetAnchors = bottomSheetAnchors;
        this.bottomSheetDragHandle = bottomSheetDragHandle;
        this.root = root;
        this.deliveryButton = deliveryButton;
        this.destinationMarker = destinationMarker;
        this.jobNearbyMarker = jobNearbyMarker;
        this.locationButton = locationButton;
        this.menuButton = menuButton;
        this.newBookingButton = newBookingButton;
        this.pairingButton = pairingButton;
        this.pickupMarker = pickupMarker;
        this.pickupPin = pickupPin;
        this.topElements = topElements;
        this.viaMarkers = viaMarkers;
        this.mapView = mapView;
    }
}
