/*
 * Timer task that fetches the booking and advances the payment authorization view model according
 * to its status. AWAITING_PAYMENT starts a polling job, and AWAITING_AUTHORIZATION starts a
 * timeout job with a completion handler. AUTHORIZED marks the view model authorized and starts
 * status handling, CONFIRMED or IN_PROGRESS reports an update, and other statuses stop polling.
 * The task shares pollingJob, timerJob, authorized and booking with the view model.
 */
package paymentauth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bookingresult.BookingFetchResult
import bookingmodel.BookingStatus
import java.util.TimerTask

class PollingTimerTask(private val viewModel: PaymentAuthorizationViewModel) : TimerTask() {

    override fun run() {
        with(viewModel) {
            val currentPollingJob = pollingJob
            // A fetch is skipped only when both jobs exist and at least one has finished. Example:
            // pollingJob active and timerJob null gives enabled = true.
            val enabled = if (currentPollingJob != null && timerJob != null) {
                currentPollingJob.isActive && timerJob?.isActive == true
            } else {
                true
            }
            if (enabled) {
                // The fetch runs on viewModelScope's default main dispatcher, while the jobs it
                // starts use IO.
                viewModelScope.launch {
                    val bookingResult = bookingRepository.fetchBooking()
                    if (bookingResult is BookingFetchResult.Success) {
                        when (bookingResult.booking.status) {
                            BookingStatus.AWAITING_PAYMENT -> {
                                // The null check stops repeated timer runs from starting a second
                                // poller.
                                if (pollingJob == null) {
                                    pollingJob = viewModelScope.launch(Dispatchers.IO) {
                                        pollBookingSuspend()
                                    }
                                }
                            }

                            BookingStatus.AWAITING_AUTHORIZATION -> {
                                if (timerJob == null) {
                                    timerJob = viewModelScope.launch(Dispatchers.IO) {
                                        bookingTimeoutSuspend()
                                    }
                                    // The completion handler is attached right after launch and
                                    // receives the view model.
                                    timerJob?.apply { invokeOnCompletion(handler = BookingTimeoutCompletion(viewModel)) }
                                }
                            }

                            BookingStatus.AUTHORIZED -> {
                                authorized = true
                                // This shares the pollingJob field, so if AWAITING_PAYMENT already
                                // started a poller, status handling is not launched.
                                if (pollingJob == null) {
                                    pollingJob = viewModelScope.launch(Dispatchers.IO) {
                                        handleBookingStatusSuspend()
                                    }
                                }
                            }

                            BookingStatus.CONFIRMED, BookingStatus.IN_PROGRESS -> {
                                // No job field guards this, so it is launched on every run that
                                // sees these statuses.
                                viewModelScope.launch(Dispatchers.IO) {
                                    onBookingUpdatedSuspend()
                                }
                            }

                            else -> {
                                stopPolling()
                            }
                        }
                        // The booking is saved after the branch runs, including the case where
                        // stopPolling was called.
                        booking = bookingResult.booking
                    } else {
                        // Results that are neither Success nor Failure leave the polling and the
                        // stored booking unchanged.
                        if (bookingResult is BookingFetchResult.Failure) {
                            stopPolling()
                            booking = null
                        }
                    }
                }
            }
        }
    }
}
