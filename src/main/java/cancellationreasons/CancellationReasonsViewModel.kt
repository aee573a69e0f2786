package cancellationreasons

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheets.BaseBottomSheetViewModel
import app.sheets.BaseInputBottomSheetViewModel
import bookingapi.RideApi
import bookingapi.RideApi.CancellationReasonDto
import bookingfetch.BookingFetchResult
import fetchers.BookingProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiResult
import network.NetworkClient
import result.PaymentResult
import rides.RideRepositoryImpl

/**
 * Cancels the followed booking with a reason on the backend; once cancelled, [onCancelled] leaves
 * the ride for a new booking.
 */
class ReasonedCancel(
    private val bookingProvider: BookingProvider,
    private val rideRepository: RideRepositoryImpl,
    private val onCancelled: suspend (bookingId: String) -> Unit,
) {
    /** The followed booking's id, if there is one. */
    suspend fun bookingId(): String? = (bookingProvider.fetch() as? BookingFetchResult.Success)?.booking?.id

    /** Cancels with [reasonId] and [comment]: null once cancelled, else the backend's message. */
    suspend operator fun invoke(reasonId: String, comment: String?): String? {
        val bookingId = bookingId() ?: return null
        return when (val result = rideRepository.cancelBooking(bookingId, reasonId, comment)) {
            is PaymentResult.Failure -> result.error?.message.orEmpty()
            else -> null.also { onCancelled(bookingId) }
        }
    }
}

/**
 * View model of the cancellation reasons sheet: the backend's reasons for the followed booking;
 * a chosen reason cancels it, the custom one asks for the passenger's words first.
 */
class CancellationReasonsViewModel(
    application: Application,
    private val rideClient: NetworkClient<RideApi>,
    private val cancel: ReasonedCancel,
) : BaseBottomSheetViewModel(application) {

    val reasons = MutableLiveData<List<CancellationReasonDto>>(emptyList())

    /** The custom reason chosen: the sheet asks for the passenger's words. */
    val customReason = MutableLiveData<CancellationReasonDto?>()

    /** The backend's refusal of the last cancel, if it refused it. */
    val failure = MutableLiveData<String?>()

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            val bookingId = cancel.bookingId() ?: return@launch
            val result = rideClient.execute { rideClient.api.getCancellationReasons(bookingId) }
            reasons.postValue((result as? ApiResult.Success)?.value.orEmpty())
        }
    }

    fun choose(reason: CancellationReasonDto) {
        if (reason.custom) {
            customReason.value = reason
            return
        }
        viewModelScope.launch(Dispatchers.IO) { failure.postValue(cancel(reason.id, null)) }
    }
}

/**
 * View model of the custom cancellation reason sheet: cancels the followed booking with the
 * reason [reasonId] and the passenger's words.
 */
class CustomCancellationReasonViewModel(
    application: Application,
    private val cancel: ReasonedCancel,
) : BaseInputBottomSheetViewModel(application) {

    var reasonId: String = ""

    /** The backend's refusal of the last cancel, if it refused it. */
    val failure = MutableLiveData<String?>()

    fun submit(comment: String) {
        if (comment.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) { failure.postValue(cancel(reasonId, comment.trim())) }
    }
}
