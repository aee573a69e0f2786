package app.addresssearch

import app.analytics.events.DestinationFieldFocusedEvent
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.presentation.base.trackAsync

internal class FocusDestinationHandler(private val viewModel: PickupAddressViewModel) : Function2<Boolean, Any?, Unit> {
    override fun invoke(p1: Boolean, p2: Any?) {
        // The focused field is cleared to null unless p2 is an AddressFieldType. Focus is marked
        // true whatever p1 holds.
        viewModel.setFocusedField(if (p2 is AddressFieldType) p2 else null)
        viewModel.trackAsync(viewModel.destinationEvents, DestinationFieldFocusedEvent)
        viewModel.searchState.value = viewModel.searchState.value.copy(
            addressFields = viewModel.searchState.value.addressFields.copy(
                focused = true
            )
        )
    }
}
