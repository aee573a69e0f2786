package im

import com.belronex.core.presentation.AddressFieldType
import rd.NavigationParams

/**
 * Navigation of the active booking flow (booking screen, offers, payment); the booking navigation
 * wrappers call it through an [zn.ActiveBookingHost].
 */
interface ActiveBookingRouter {
    fun goBack()
    suspend fun goToAddressFromOffer(type: AddressFieldType?, booleanValue: Boolean)
    fun goToAppSettings()
    fun goToCaltaRix()
    fun goToCustomFields()
    fun goToDateSelection()
    suspend fun goToDelivery()
    fun goToEditCardPaymentValidation(editCard: NavigationParams.EditCardParams)
    fun goToEditPrebookingDateSelection()
    suspend fun goToLocationSettings()
    fun goToNotes()
    fun goToPartnerDelivery(partnerId: String)
    fun goToPaymentAuthorization(first: String?, second: String?)
    fun goToPaymentSelector()
    suspend fun onBookingConfirmed()
    suspend fun onOfferScreenDismissed()
}
