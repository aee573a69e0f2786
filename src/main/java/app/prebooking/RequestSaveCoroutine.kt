/*
 * Suspend extension on EditPrebookingViewModel that runs paymentService.processPayment and turns
 * each PaymentResult subtype into UI updates. Most branches clear the save button's loading flag,
 * report the outcome through onBookingSaved/onSaveCompleted or onBookingSaveFailed, and post one
 * dialog wrapped in an Event to dialogEvent. The dialogs are built either by mapErrorToDestination
 * or mapErrorToDestinationOrDefault, which return a destination, or by handleError, whose lambdas
 * post the dialog themselves. BookingChanged differs: it passes a non-null booking to
 * handleBookingChanged and touches neither loading state nor the failure callback.
 */
package app.prebooking

import event.Event
import navigation.ErrorDialog
import navigation.ExpiredDialog
import navigation.GenericErrorDialog
import navigation.NotAllowedDialog
import navigation.PaymentFailedDialog
import navigation.RejectedDialog
import navigation.RetryDialog
import navigation.UnavailableDialog
import navigation.ValidationDialog
import payment.PaymentResult
import util.handleError
import util.mapErrorToDestination
import util.mapErrorToDestinationOrDefault

internal suspend fun EditPrebookingViewModel.requestSaveCoroutine() {
    // Suspends until the payment call returns; everything after it uses postValue, so it may run
    // on a background dispatcher.
    when (val paymentResult = paymentService.processPayment()) {
        is PaymentResult.Success -> {
            // Loading is cleared before onBookingSaved, and onSaveCompleted runs last.
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
            onBookingSaved()
            onSaveCompleted()
        }
        is PaymentResult.ValidationFailed -> {
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
            onBookingSaveFailed()
            // Both lambdas bind callbacks on this ViewModel: a ValidationDialog confirmed through
            // onValidationDialogConfirmed, or an ErrorDialog built from mapErrorToDestination's
            // argument and reporting onBookingValidationErrorDialogShown.
            dialogEvent.postValue(
                Event(
                    mapErrorToDestination(
                        paymentResult.error,
                        { ValidationDialog(this::onValidationDialogConfirmed) },
                        { ErrorDialog(it, this::onBookingValidationErrorDialogShown) }
                    )
                )
            )
        }
        is PaymentResult.PaymentFailed -> {
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
            onBookingSaveFailed()
            // Unlike mapErrorToDestination, handleError is given lambdas that post to dialogEvent
            // themselves, so nothing is posted here directly.
            handleError(
                paymentResult.error,
                { dialogEvent.postValue(Event(PaymentFailedDialog(this::onPaymentFailedDialogConfirmed))) },
                { dialogEvent.postValue(Event(ErrorDialog(it, this::onPaymentFailedDialogDismissed))) }
            )
        }
        is PaymentResult.SaveFailed -> {
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
            onBookingSaveFailed()
            dialogEvent.postValue(
                Event(
                    mapErrorToDestination(
                        paymentResult.error,
                        { RetryDialog(this::retrySave) },
                        { ErrorDialog(it, this::onSaveFailedDialogDismissed) }
                    )
                )
            )
        }
        is PaymentResult.Unavailable -> {
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
            onBookingSaveFailed()
            // UnavailableDialog is given by the trailing lambda as the fallback destination.
            dialogEvent.postValue(Event(mapErrorToDestinationOrDefault(paymentResult.error) { UnavailableDialog }))
        }
        is PaymentResult.BookingChanged -> {
            val booking = paymentResult.booking
            // With a null booking this branch does nothing: the loading flag stays set, no dialog
            // is posted and no callback runs.
            if (booking != null) {
                handleBookingChanged(booking)
            }
        }
        is PaymentResult.Rejected -> {
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
            handleError(
                paymentResult.error,
                { dialogEvent.postValue(Event(RejectedDialog)) },
                { dialogEvent.postValue(Event(ErrorDialog(it))) }
            )
            // Here onBookingSaveFailed runs after the dialog has been posted, unlike the earlier
            // failure branches.
            onBookingSaveFailed()
        }
        is PaymentResult.Expired -> {
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
            dialogEvent.postValue(Event(mapErrorToDestinationOrDefault(paymentResult.error) { ExpiredDialog }))
            onBookingSaveFailed()
        }
        is PaymentResult.NotAllowed -> {
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
            onBookingSaveFailed()
            dialogEvent.postValue(Event(mapErrorToDestinationOrDefault(paymentResult.error) { NotAllowedDialog }))
        }
        else -> {
            // Covers any other PaymentResult subtype with a GenericErrorDialog carrying null, and
            // loading is cleared last here.
            onBookingSaveFailed()
            dialogEvent.postValue(Event(GenericErrorDialog(null)))
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
        }
    }
}
