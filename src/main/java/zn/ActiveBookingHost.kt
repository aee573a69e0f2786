package zn

import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.presentation.AddressFieldType
import rd.NavigationParams

/**
 * Routes of the booking screen while a booking is being set up or is active.
 */
interface ActiveBookingHost {

    fun goBack()

    suspend fun goToAddressFromOffer(type: AddressFieldType?, isEditing: Boolean)

    fun goToAppSettings()

    fun goToCaltaRix()

    fun goToCustomFields()

    fun goToDateSelection()

    suspend fun goToDelivery()

    fun goToEditCardPaymentValidation(editCard: NavigationParams.EditCardParams)

    fun goToEditPrebookingDateSelection()

    /** A favourite's edit screen, from the pickup sheet. */
    fun goToEditFavourite(editFavourite: NavigationParams.EditFavouriteParams)

    /** A favourite chosen on the pickup sheet: the destination search chooses its address. */
    fun goToFavouriteDestination(favourite: DomainFavourite)

    suspend fun goToLocationSettings()

    fun goToNotes()

    /** From the route's addresses to its offer. */
    fun goToOffer()

    /** Pair & Pay, from the pickup's banner. */
    fun goToPairing()

    fun goToPartnerDelivery(url: String)

    fun goToPaymentAuthorization(paymentMethodId: String?, clientSecret: String?)

    fun goToPaymentSelector()

    suspend fun onBookingConfirmed()

    suspend fun onOfferScreenDismissed()
}
