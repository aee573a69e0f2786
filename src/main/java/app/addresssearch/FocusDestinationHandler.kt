package app.addresssearch

import app.analytics.events.DestinationFieldFocusedEvent
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.presentation.base.trackAsync

internal class FocusDestinationHandler(private val viewModel: PickupAddressViewModel) : Function2<Boolean, Any?, Unit> {
    override fun invoke(hasFocus: Boolean, field: Any?) {
        // The focused field is cleared to null unless field is an AddressFieldType. Focus is marked
        // true whatever hasFocus holds.
        viewModel.setFocusedField(if (field is AddressFieldType) field else null)
        viewModel.trackAsync(viewModel.destinationEvents, DestinationFieldFocusedEvent)
        viewModel.searchState.value = viewModel.searchState.value.copy(
            addressFields = viewModel.searchState.value.addressFields.copy(
                focused = true
            )
        )
    }
}
