/*
 * Maps each BottomSheetState value to the dialog shown in the prebooking bottom sheet, passing the
 * caller's retry, dismiss and close callbacks through to it. Three branches read uiState, and they
 * use it only to decide whether bottomSheetLoadingState is LOADING. Every other branch ignores
 * uiState and picks its dialog from the state alone.
 */
package app.prebooking

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import prebook.dialog.SimpleDialog
import prebook.dialog.showAuthFailed
import prebook.dialog.showAuthRequired
import prebook.dialog.showBlank
import prebook.dialog.showFailureDialog

@Composable
internal fun PrebookingSheetContent(
    bottomSheetState: BottomSheetState,
    uiState: PaymentAuthorizationScreenState,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit
) {
    // Each bottom sheet state shows its own dialog content
    when (bottomSheetState) {
        BottomSheetState.AUTHORIZATION_REQUIRED -> {
            // The loader flag is true only for LOADING, so any other loading state shows the
            // prompt without a loader.
            val shouldShowLoader = uiState.bottomSheetLoadingState == LoadingState.LOADING
            showAuthRequired(
                onRetry,
                onDismiss,
                shouldShowLoader
            )
        }
        BottomSheetState.AUTHORIZING -> {
            showBlank()
        }
        BottomSheetState.SUCCESS -> {
            SimpleDialog()
        }
        BottomSheetState.ERROR_AUTHORIZATION_FAILED_RETRY -> {
            // This passes onRetry in the first slot and null in the second. The
            // SELECT_PAYMENT_METHOD branch below swaps these, passing null and then onClose, with
            // the same dismiss and loader arguments.
            showAuthFailed(
                onRetry,
                null,
                onDismiss,
                uiState.bottomSheetLoadingState == LoadingState.LOADING
            )
        }
        BottomSheetState.ERROR_AUTHORIZATION_FAILED_SELECT_PAYMENT_METHOD -> {
            showAuthFailed(
                null,
                onClose,
                onDismiss,
                uiState.bottomSheetLoadingState == LoadingState.LOADING
            )
        }
        BottomSheetState.ERROR_CARD_DECLINED -> {
            // The three card errors and the payment method change failure all share
            // showFailureDialog. They differ only in their title and message string resources, and
            // each passes onDismiss before onClose.
            showFailureDialog(
                stringResource(R.string.prebook_authentication_credit_card_declined_title),
                stringResource(R.string.prebook_authentication_credit_card_declined_message),
                onDismiss,
                onClose
            )
        }
        BottomSheetState.ERROR_INSUFFICIENT_FUNDS -> {
            showFailureDialog(
                stringResource(R.string.prebook_authentication_credit_card_insufficient_funds_title),
                stringResource(R.string.prebook_authentication_credit_card_insufficient_funds_message),
                onDismiss,
                onClose
            )
        }
        BottomSheetState.ERROR_CARD_EXPIRED -> {
            showFailureDialog(
                stringResource(R.string.prebook_authentication_credit_card_expired_title),
                stringResource(R.string.prebook_authentication_credit_card_expired_message),
                onDismiss,
                onClose
            )
        }
        BottomSheetState.CHANGING_PAYMENT_METHOD_IN_PROGRESS -> {
            // Shows the same blank dialog as AUTHORIZING.
            showBlank()
        }
        BottomSheetState.CHANGING_PAYMENT_METHOD_FAILED -> {
            showFailureDialog(
                stringResource(R.string.generic_error_title),
                stringResource(R.string.generic_error_subtitle),
                onDismiss,
                onClose
            )
        }
    }
}
