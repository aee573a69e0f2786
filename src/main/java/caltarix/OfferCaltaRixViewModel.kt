package caltarix

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import flight.FlightRepository
import he.FlightInfo
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.PickupLocationRepository
import pricing.PricingRepository
import resource.Resource
import result.FetchResult
import scope.FlightQueryCheck
import session.SessionStore
import validation.FlightNumberCheck
import vehicle.VehicleRepository
import zh.BookingOptionsRepository

/**
 * The offer's flight tracker: saving looks the flight number up on the backend; a known flight
 * goes onto the booking with its arrival time and the screen closes (onSaveRequested), an unknown
 * one shows the backend's message under the number. The arrival time row asks the backend too.
 */
class OfferCaltaRixViewModel(
    application: Application,
    private val flightRepository: FlightRepository,
    pickupRepository: FlightNumberCheck,
    pricingRepository: PricingRepository,
    vehicleRepository: VehicleRepository,
    sessionStore: SessionStore,
    scopeHelper: FlightQueryCheck,
    configurationRepository: PickupLocationRepository,
    private val bookingOptionsRepository: BookingOptionsRepository,
    private val onSaveRequested: () -> Unit,
    onDismiss: () -> Unit,
) : CaltaRixViewModel(
    application, flightRepository, pickupRepository, pricingRepository, vehicleRepository, sessionStore, scopeHelper,
    configurationRepository, ArrivalTimeLookup(flightRepository), onSaveRequested, onDismiss,
) {

    private var requestJob: Job? = null

    init {
        bookingOptionsRepository.booking.flightInfo?.let { flight ->
            flight.flightNumber?.let(::setFlightNumber)
            arrivalTime = flight.arrivalTime
            updateSaveState()
        }
        (arrivalTimeRequester as ArrivalTimeLookup).flightNumber = { flightNumber.value.value }
    }

    override fun requestFlightStatus() {
        cancelRequest()
        val number = flightNumber.value.value.trim()
        flightNumberState.value = flightNumberState.value.copy(errorMessage = null)
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            val result = flightRepository.findFlight(number)
            withContext(Dispatchers.Main) {
                when (result) {
                    is FetchResult.Success -> {
                        arrivalTime = result.value.arrivalTime
                        confirmBooking()
                    }
                    is FetchResult.Failure -> flightNumberState.value =
                        flightNumberState.value.copy(errorMessage = result.error?.message.orEmpty())
                }
            }
        }
    }

    override fun cancelRequest() {
        requestJob?.cancel()
        requestJob = null
    }

    /** Keeps the flight number and its arrival time on the booking, then closes the screen. */
    override fun confirmBooking() {
        val flight = FlightInfo(flightNumber.value.value.trim(), arrivalTime)
        viewModelScope.launch(Dispatchers.IO) {
            bookingOptionsRepository.update { it.copy(flightInfo = flight) }
            withContext(Dispatchers.Main) { onSaveRequested() }
        }
    }
}

/** The arrival time of the flight whose number the form holds, as the backend knows it. */
private class ArrivalTimeLookup(private val flightRepository: FlightRepository) : suspend (ZonedDateTime?) -> Resource<ZonedDateTime> {

    var flightNumber: () -> String = { "" }

    override suspend fun invoke(reference: ZonedDateTime?): Resource<ZonedDateTime> =
        when (val result = withContext(Dispatchers.IO) { flightRepository.findFlight(flightNumber().trim()) }) {
            is FetchResult.Success -> result.value.arrivalTime?.let { Resource.Success(it) } ?: Resource.Error
            is FetchResult.Failure -> Resource.Error
        }
}
