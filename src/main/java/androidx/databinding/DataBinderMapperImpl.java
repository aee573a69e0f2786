/*
 * Picks the generated binding class for an inflated layout by checking both the layout resource id
 * and the tag its root view carries, and returns null when no pair matches. The single-view
 * getDataBinder does all the work; the array form, the tag lookup and the BR name lookup each
 * answer that nothing is known. A root whose tag names another layout gets null, while a root with
 * no tag throws before any id is checked.
 */
package androidx.databinding;

import android.view.View;

import app.binding.ActivityAddCardFlowBinding;
import app.binding.ActivityAddFavouriteFlowBinding;
import app.binding.ActivityBookingBinding;
import app.binding.ActivityEditCardFlowBinding;
import app.binding.ActivityHistoryBinding;
import app.binding.ActivityManageFavouritesFlowBinding;
import app.binding.ActivityManagePaymentMethodsFlowBinding;
import app.binding.ComposeConstraintBinding;
import app.binding.FragmentAssigningDriverBinding;
import app.binding.FragmentConfirmFavouriteBinding;
import app.binding.FragmentDriverDetailsBinding;
import app.binding.FragmentDriverNotFoundBinding;
import app.binding.FragmentOfferBinding;
import app.binding.FragmentPaymentAuthorizationConfirmationBinding;
import app.binding.FragmentPendingElnoViaBinding;
import app.binding.FragmentPrebookingAuthorizationBinding;
import app.binding.ProfileNavBinding;

import com.zoomtaxis.passengerapp.R;

import databinding.ActivityQuestionsFlowBinding;
import databinding.ActivitySettingsBinding;
import databinding.ActivityTipsBinding;

/**
 * The mapper the data-binding compiler writes into every app that uses data binding, and that
 * DataBindingUtil loads by this name: it finds the binding class of a layout from the tag the
 * layout's root carries (layout/NAME_0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The branches are tried in order and the first whose id and tag both match wins; ids in R are
     * distinct, so at most one branch can match and their order changes no result.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read before any id check, so even a layoutId this mapper doesn't list throws
        // when the root's tag is null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the string literal lets a tag of another type, or of another layout,
        // simply fail the match instead of throwing.
        if (layoutId == R.layout.activity_add_card_flow && "layout/activity_add_card_flow_0".equals(tag)) {
            return new ActivityAddCardFlowBinding(component, view);
        }
        if (layoutId == R.layout.activity_add_favourite_flow && "layout/activity_add_favourite_flow_0".equals(tag)) {
            return new ActivityAddFavouriteFlowBinding(component, view);
        }
        if (layoutId == R.layout.activity_booking && "layout/activity_booking_0".equals(tag)) {
            return new ActivityBookingBinding(component, view);
        }
        if (layoutId == R.layout.activity_edit_card_flow && "layout/activity_edit_card_flow_0".equals(tag)) {
            return new ActivityEditCardFlowBinding(component, view);
        }
        if (layoutId == R.layout.activity_history && "layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBinding(component, view);
        }
        if (layoutId == R.layout.activity_manage_favourites_flow && "layout/activity_manage_favourites_flow_0".equals(tag)) {
            return new ActivityManageFavouritesFlowBinding(component, view);
        }
        if (layoutId == R.layout.activity_manage_payment_methods_flow && "layout/activity_manage_payment_methods_flow_0".equals(tag)) {
            return new ActivityManagePaymentMethodsFlowBinding(component, view);
        }
        // Here the binding's name doesn't follow the layout's: activity_profile gives
        // ProfileNavBinding.
        if (layoutId == R.layout.activity_profile && "layout/activity_profile_0".equals(tag)) {
            return new ProfileNavBinding(component, view);
        }
        // This binding and the two after it come from the databinding package, not app.binding.
        if (layoutId == R.layout.activity_questions_flow && "layout/activity_questions_flow_0".equals(tag)) {
            return new ActivityQuestionsFlowBinding(component, view);
        }
        if (layoutId == R.layout.activity_settings && "layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(component, view);
        }
        if (layoutId == R.layout.activity_tips && "layout/activity_tips_0".equals(tag)) {
            return new ActivityTipsBinding(component, view);
        }
        // Another binding named apart from its layout: fragment_tip_post_trip gives
        // ComposeConstraintBinding.
        if (layoutId == R.layout.fragment_tip_post_trip && "layout/fragment_tip_post_trip_0".equals(tag)) {
            return new ComposeConstraintBinding(component, view);
        }
        if (layoutId == R.layout.fragment_assigning_driver && "layout/fragment_assigning_driver_0".equals(tag)) {
            return new FragmentAssigningDriverBinding(component, view);
        }
        if (layoutId == R.layout.fragment_confirm_favourite && "layout/fragment_confirm_favourite_0".equals(tag)) {
            return new FragmentConfirmFavouriteBinding(component, view);
        }
        if (layoutId == R.layout.fragment_driver_details && "layout/fragment_driver_details_0".equals(tag)) {
            return new FragmentDriverDetailsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_driver_not_found && "layout/fragment_driver_not_found_0".equals(tag)) {
            return new FragmentDriverNotFoundBinding(component, view);
        }
        if (layoutId == R.layout.fragment_offer && "layout/fragment_offer_0".equals(tag)) {
            return new FragmentOfferBinding(component, view);
        }
        if (layoutId == R.layout.fragment_payment_authorization_confirmation && "layout/fragment_payment_authorization_confirmation_0".equals(tag)) {
            return new FragmentPaymentAuthorizationConfirmationBinding(component, view);
        }
        // fragment_pending_ride_tracking gives FragmentPendingElnoViaBinding; only the layout name
        // takes part in the check.
        if (layoutId == R.layout.fragment_pending_ride_tracking && "layout/fragment_pending_ride_tracking_0".equals(tag)) {
            return new FragmentPendingElnoViaBinding(component, view);
        }
        if (layoutId == R.layout.fragment_prebooking_authorization && "layout/fragment_prebooking_authorization_0".equals(tag)) {
            return new FragmentPrebookingAuthorizationBinding(component, view);
        }
        // An unlisted id, or a listed id with another layout's tag, ends here: a root tagged
        // layout/activity_tips_0 passed with R.layout.activity_history fails the history branch on
        // its tag and the tips branch on its id, so null comes back.
        return null;
    }

    /**
     * Whatever layoutId and however many roots are passed, the result is null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    /**
     * Zero is no valid resource id, so every tag reads as unknown to the caller.
     */
    @Override
    public int getLayoutId(String tag) {
        // Only included layouts are looked up by tag, and no layout here is included.
        return 0;
    }

    /**
     * No BR field ids are known here, so every id maps to a null name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
