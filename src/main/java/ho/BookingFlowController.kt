package ho

import com.belronex.core.domain.model.booking.DomainBookingPricing
import rd.NavigationParams

/**
 * Navigation of the booking form flow; the booking navigation wrappers call it through a
 * [BookingFlowHolder].
 */
interface BookingFlowController {
    fun goToEditFavourite(editFavourite: NavigationParams.EditFavouriteParams)
    fun goToFeesTooltip(pricing: DomainBookingPricing)
    suspend fun goToHistoryConfirmationCancellationReasons()
    fun goToSetDate()
    fun goToSetDestinationAddress()
    fun goToSetFlightInfo()
    fun goToSetPickupAddress()
    fun goToSetVehicle(vehicleId: String)
    fun goToSetViaAddress(viaId: String)
    suspend fun onBackFromEditPrebooking()
    fun onBackFromHistoryDetails()
    fun onFavouriteActionsDismissed()
    suspend fun onPreBookingUpdateSucceeded()
    suspend fun start(params: NavigationParams?)
}
