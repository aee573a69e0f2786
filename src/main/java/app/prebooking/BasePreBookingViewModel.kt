/*
 * Base ViewModel for the pre-booking screen: subclasses supply how the booking and its editable
 * details are loaded and how the date editor, save results and calendar export are shown. It holds
 * the last loaded booking and editable details as mutable state, and updateBookingDetails merges
 * and formats them into the events LiveData. Two button states are posted once at construction,
 * with click handlers that call back into this ViewModel. Confirm and dismiss work runs in
 * viewModelScope on the IO dispatcher, so the results are published with postValue.
 */
package app.prebooking

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import booking.BookingState
import button.ButtonState
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import configuration.ConfigurationRepository
import details.DetailsRepository
import domain.DomainError
import editing.EditableDetails
import fetch.FetchError
import result.FetchResult
import result.PaymentResult
import domain.event.DomainEvent
import formatting.DateFormatting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pricing.PricingRepository
import state.PreBookingUiState
import strings.StringResources
import trip.TripRepository

abstract class BasePreBookingViewModel(
    application: Application,
    val addressRepository: DetailsRepository,
    val dateRepository: DetailsRepository,
    val pricingRepository: PricingRepository,
    val tripRepository: TripRepository,
    val configurationRepository: ConfigurationRepository,
    val onSave: () -> Unit,
    val errorMapper: (DomainError) -> FetchError,
    val onDismiss: suspend () -> Unit
) : BaseViewModel(application) {

    /**
     * Carries the formatted booking for the UI; it is written only through postValue, so updates
     * may come from background coroutines.
     */
    val events = MutableLiveData<PreBookingUiState>()
    /**
     * Posted once while the ViewModel is built, so observers see it only after the main thread
     * runs the posted update; the click always goes to requestConfirm.
     */
    val primaryButton = MutableLiveData<ButtonState>().also {
        it.postValue(
            ButtonState(
                StringResources.getString(this, R.string.prebook_edit_cta),
                onClick = {
                    requestConfirm()
                }
            )
        )
    }
    /**
     * Each click builds a new RequestAddToCalendarRef around this ViewModel and invokes it at
     * once.
     */
    val secondaryButton = MutableLiveData<ButtonState>().also {
        it.postValue(
            ButtonState(
                StringResources.getString(this, R.string.add_calendar_button_title),
                onClick = {
                    RequestAddToCalendarRef(this).invoke()
                }
            )
        )
    }


    abstract suspend fun loadBooking(): FetchResult<BookingState>
    abstract suspend fun loadEditableDetails(): FetchResult<EditableDetails>

    abstract fun showDateEditor()
    abstract fun showSaveSuccess()

    abstract fun showSaveError()

    /** Adds [event] to the user's calendar. */
    abstract fun addToCalendar(event: DomainEvent): PaymentResult


    /**
     * Last loaded booking; while it is null, updateBookingDetails returns without posting
     * anything.
     */
    var booking: BookingState? = null
    var editableDetails: EditableDetails? = null

    // Publishes the formatted booking with the latest editable details applied
    suspend fun updateBookingDetails() {
        val currentBooking = booking ?: return
        // The copy leaves the stored booking unchanged, and only the published value carries the
        // current editableDetails (null is copied as null).
        val updatedBooking = currentBooking.copy(
            editableDetails = editableDetails
        )
        // Formatting runs on the caller's coroutine thread, and postValue hands the result to the
        // main thread.
        events.postValue(
            DateFormatting.format(
                getApplication<Application>(),
                updatedBooking,
                addressRepository,
                dateRepository,
                pricingRepository,
                configurationRepository.getCurrencyCode()
            )
        )
    }

    final override fun requestDismiss() {
        // onDismiss is a suspend function, so it is launched on IO in viewModelScope and is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            onDismiss.invoke()
        }
    }

    fun requestConfirm() {
        // Called synchronously, before the load coroutine starts.
        updateVisibility(2)
        viewModelScope.launch(Dispatchers.IO) {
            // Any non-Success result triggers showSaveError; on Success nothing further happens
            // here, and the loaded booking is not stored in booking.
            if (loadBooking() !is FetchResult.Success) showSaveError()
        }
    }
}
