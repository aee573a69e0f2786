/*
 * Exposes the host's goToAddressFromOffer as a suspending function value that coroutine callers
 * can store and pass around.
 */
package booking.navigation

import com.belronex.core.presentation.AddressFieldType
import zn.ActiveBookingHost

/**
 * Suspending two-argument wrapper for goToAddressFromOffer.
 */
class GoToAddressFromOffer(private val host: ActiveBookingHost) : suspend (AddressFieldType?, Boolean) -> Unit {

    /**
     * A null type is forwarded as is, and no default is chosen here.
     */
    override suspend fun invoke(type: AddressFieldType?, isEditing: Boolean) {
        return host.goToAddressFromOffer(type, isEditing)
    }
}
