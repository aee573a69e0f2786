package app.prebooking

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import prebook.dialog.SimpleDialog
import prebook.dialog.showAuthFailed
import prebook.dialog.showAuthRequired
import prebook.dialog.showBlank
import prebook.dialog.showFailureDialog

/**
 * Chooses the payment-authorisation dialog for each bottom sheet state, passing the retry, dismiss
 * and close callbacks through.
 */
@Composable
internal fun PrebookingSheetContent(
    bottomSheetState: BottomSheetState,
    uiState: PaymentAuthorizationScreenState,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit
) {
    // Each bottom sheet state ordinal shows its own dialog content
    when (bottomSheetState.ordinal) {
        0 -> {
            // The loader shows only while the bottom sheet is LOADING.
            val shouldShowLoader = uiState.bottomSheetLoadingState == LoadingState.LOADING
            showAuthRequired(
                onRetry,
                onDismiss,
                shouldShowLoader
            )
        }
        1 -> {
            showBlank()
        }
        2 -> {
            SimpleDialog()
        }
        3 -> {
            // This variant offers retry and dismiss, with a null close callback.
            showAuthFailed(
                onRetry,
                null,
                onDismiss,
                uiState.bottomSheetLoadingState == LoadingState.LOADING
            )
        }
        4 -> {
            // This variant offers close and dismiss, with a null retry callback.
            showAuthFailed(
                null,
                onClose,
                onDismiss,
                uiState.bottomSheetLoadingState == LoadingState.LOADING
            )
        }
        5 -> {
            // The declined, insufficient-funds, expired and generic failures differ only in
            // their title and message strings.
            showFailureDialog(
                stringResource(R.string.prebook_authentication_credit_card_declined_title),
                stringResource(R.string.prebook_authentication_credit_card_declined_message),
                onDismiss,
                onClose
            )
        }
        6 -> {
            showFailureDialog(
                stringResource(R.string.prebook_authentication_credit_card_insufficient_funds_title),
                stringResource(R.string.prebook_authentication_credit_card_insufficient_funds_message),
                onDismiss,
                onClose
            )
        }
        7 -> {
            showFailureDialog(
                stringResource(R.string.prebook_authentication_credit_card_expired_title),
                stringResource(R.string.prebook_authentication_credit_card_expired_message),
                onDismiss,
                onClose
            )
        }
        8 -> {
            // Ordinal 8 shows the same blank dialog as ordinal 1.
            showBlank()
        }
        9 -> {
            showFailureDialog(
                stringResource(R.string.generic_error_title),
                stringResource(R.string.generic_error_subtitle),
                onDismiss,
                onClose
            )
        }
    }
}
