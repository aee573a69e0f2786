/*
 * On each focus callback for the pickup field, stores the field type (null if the value is not an
 * AddressFieldType) and sends a pickup-focused analytics event.
 */
package app.addresssearch

import analytics.PickupFieldFocusedEvent
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.presentation.base.trackAsync

class FocusPickupHandler(
    private val viewModel: PickupAddressViewModel,
) : (Boolean, Any?) -> Unit {

    override fun invoke(hasFocus: Boolean, field: Any?) {
        viewModel.setFocusType(field as? AddressFieldType)
        trackAsync(viewModel, viewModel.analyticsTracker, PickupFieldFocusedEvent)
        val searchState = viewModel.searchState
        // Replaces the search state with a copy in which only signatureState.isPickup changes, set
        // to true.
        searchState.value = searchState.value.copy(
            signatureState = searchState.value.signatureState.copy(
                isPickup = true,
            ),
        )
    }
}
