package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerMapView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the booking screen's views, including the map, markers, bottom sheet and Compose buttons;
 * no values are bound here.
 */
public abstract class ActivityBookingBindingBase extends ViewDataBinding {
    public final ComposeView backButton;
    public final FrameLayout bottomSheet;
    public final ConstraintLayout bottomSheetAnchors;
    public final FrameLayout bottomSheetDragHandle;
    public final CoordinatorLayout root;
    public final ComposeView deliveryButton;
    public final FrameLayout destinationMarker;
    public final FrameLayout jobNearbyMarker;
    public final ComposeView locationButton;
    public final ComposeView menuButton;
    public final ComposeView newBookingButton;
    public final ComposeView pairingButton;
    public final FrameLayout pickupMarker;
    public final ComposeView pickupPin;
    public final ConstraintLayout topElements;
    public final LinearLayout viaMarkers;
    public final ConsumerMapView mapView;

    /**
     * Arguments bind by position; many share a type, so callers must keep this exact order, since
     * two swapped ComposeView arguments still compile and run.
     */
    public ActivityBookingBindingBase(Object bindingComponent, View view, ComposeView composeView, FrameLayout frameLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout2, CoordinatorLayout coordinatorLayout, ComposeView composeView2, FrameLayout frameLayout3, FrameLayout frameLayout4, ComposeView composeView3, ComposeView composeView4, ComposeView composeView5, ComposeView composeView6, FrameLayout frameLayout5, ComposeView composeView7, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ConsumerMapView consumerMapView) {
        super(bindingComponent, view, 0);
        this.backButton = composeView;
        this.bottomSheet = frameLayout;
        this.bottomSheetAnchors = constraintLayout;
        this.bottomSheetDragHandle = frameLayout2;
        this.root = coordinatorLayout;
        this.deliveryButton = composeView2;
        this.destinationMarker = frameLayout3;
        this.jobNearbyMarker = frameLayout4;
        this.locationButton = composeView3;
        this.menuButton = composeView4;
        this.newBookingButton = composeView5;
        this.pairingButton = composeView6;
        this.pickupMarker = frameLayout5;
        this.pickupPin = composeView7;
        this.topElements = constraintLayout2;
        this.viaMarkers = linearLayout;
        this.mapView = consumerMapView;
    }
}
