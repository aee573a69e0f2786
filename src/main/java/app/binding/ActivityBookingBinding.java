/*
 * Binds the booking screen: a CoordinatorLayout root holding a map view, marker containers,
 * Compose buttons, a bottom sheet and a fragment container. mapBindings fills a 19-slot array
 * using the ids in sViewsWithIds. The private constructor casts 17 of those views and hands them
 * to ActivityBookingBindingBase, which exposes them as fields; the guideline and nav host stay
 * locals. No variables or observed data exist, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerMapView;
import com.zoomtaxis.passengerapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityBookingBinding extends ActivityBookingBindingBase {
    /**
     * Maps 18 view ids to slots 1 to 18; slot 0 is the CoordinatorLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public ActivityBookingBinding(DataBindingComponent bindingComponent, View view) {
        // 19 is the root plus the 18 id entries, so adding an id to the table means raising this
        // count as well.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private ActivityBookingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the slot numbers in the static block, for example slot 1 is the map
        // view and slot 9 the back button. Their order must match the base constructor's parameter
        // list or views land in the wrong fields.
        super(bindingComponent, view, (ComposeView) bindings[9], (FrameLayout) bindings[11], (ConstraintLayout) bindings[14], (FrameLayout) bindings[12], (CoordinatorLayout) bindings[0], (ComposeView) bindings[15], (FrameLayout) bindings[5], (FrameLayout) bindings[4], (ComposeView) bindings[17], (ComposeView) bindings[8], (ComposeView) bindings[16], (ComposeView) bindings[10], (FrameLayout) bindings[3], (ComposeView) bindings[2], (ConstraintLayout) bindings[7], (LinearLayout) bindings[6], (ConsumerMapView) bindings[1]);
        // Views that carry ids but get no fields of their own
        Guideline bottomSheetGuideline = (Guideline) bindings[18];
        FragmentContainerView navHost = (FragmentContainerView) bindings[13];
        // root here is slot 0, the same CoordinatorLayout passed to the base class.
        this.root.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is this layout's full-rebind bit; any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.mapview, 1);
        sViewsWithIds.put(R.id.activity_booking_pickup_pin, 2);
        sViewsWithIds.put(R.id.activity_booking_pickup_marker, 3);
        sViewsWithIds.put(R.id.activity_booking_job_nearby_marker, 4);
        sViewsWithIds.put(R.id.activity_booking_destination_marker, 5);
        sViewsWithIds.put(R.id.activity_booking_via_markers, 6);
        sViewsWithIds.put(R.id.activity_booking_top_elements, 7);
        sViewsWithIds.put(R.id.activity_booking_menu_btn, 8);
        sViewsWithIds.put(R.id.activity_booking_back_btn, 9);
        sViewsWithIds.put(R.id.activity_booking_pairing_btn, 10);
        sViewsWithIds.put(R.id.activity_booking_bottom_sheet, 11);
        sViewsWithIds.put(R.id.activity_booking_bottom_sheet_drag_handle, 12);
        sViewsWithIds.put(R.id.activity_booking_nav_host, 13);
        sViewsWithIds.put(R.id.activity_booking_bottom_sheet_anchors, 14);
        sViewsWithIds.put(R.id.activity_booking_delivery_btn, 15);
        sViewsWithIds.put(R.id.activity_booking_new_booking_btn, 16);
        sViewsWithIds.put(R.id.activity_booking_location_btn, 17);
        sViewsWithIds.put(R.id.activity_booking_bottom_sheet_guideline, 18);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
