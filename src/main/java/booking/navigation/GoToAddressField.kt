package booking.navigation

import com.belronex.core.presentation.AddressFieldType
import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds; the pickup view model's address field change.
 */
class GoToAddressField(
    private val activeBookingHost: ActiveBookingHost,
) : suspend (AddressFieldType) -> Unit {

    override suspend fun invoke(type: AddressFieldType) {
        TODO("needs the booking host's address field step (the booking activity)")
    }
}
