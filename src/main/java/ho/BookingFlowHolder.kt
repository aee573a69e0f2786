package ho

import com.belronex.core.domain.model.booking.DomainBookingPricing
import rd.NavigationParams

/**
 * Holds the booking flow the history and prebooking screens drive: starts it and routes within it.
 */
interface BookingFlowHolder {

    suspend fun start(params: NavigationParams?)

    fun goToEditFavourite(editFavourite: NavigationParams.EditFavouriteParams)

    fun goToFeesTooltip(pricing: DomainBookingPricing)

    suspend fun goToHistoryConfirmationCancellationReasons()

    fun goToSetDate()

    fun goToSetDestinationAddress()

    fun goToSetFlightInfo()

    fun goToSetPickupAddress()

    fun goToSetVehicle(fleetId: String)

    fun goToSetViaAddress(viaId: String)

    suspend fun onBackFromEditPrebooking()

    fun onBackFromHistoryDetails()

    fun onFavouriteActionsDismissed()

    suspend fun onPreBookingUpdateSucceeded()
}
