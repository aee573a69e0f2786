package app.prebooking

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import prebook.dialog.AuthFailedDialog
import prebook.dialog.AuthRequiredDialog
import prebook.dialog.BlankDialog
import prebook.dialog.FailureDialog
import prebook.dialog.SimpleDialog

/**
 * Chooses the payment-authorisation dialog for each bottom sheet state, passing the retry, dismiss
 * and close callbacks through.
 */
class BottomSheetContent(
    private val flags: Int,
    private val uiState: PaymentAuthorizationScreenState,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit
) : (AnimatedContentScope, BottomSheetState, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedContentScope,
        bottomSheetState: BottomSheetState,
        composer: Composer,
        changed: Int
    ) {
        val uiState = this.uiState
        val flags = this.flags
        // Each bottom sheet state ordinal shows its own dialog content
        when (bottomSheetState.ordinal) {
            0 -> {
                // Each branch has its own group key, so Compose keeps the branches apart when the
                // sheet state changes.
                composer.startReplaceableGroup(-1836550934)
                // The loader shows only while the bottom sheet is LOADING.
                val shouldShowLoader = uiState.bottomSheetLoadingState == LoadingState.LOADING
                // The caller's packed changed bits are shifted and masked to match this dialog's
                // parameter positions.
                val shiftedFlags = flags shr 3
                AuthRequiredDialog(
                    this.onRetry,
                    this.onDismiss,
                    shouldShowLoader,
                    composer,
                    shiftedFlags and 112 or (shiftedFlags and 14)
                )
                composer.endReplaceableGroup()
            }
            1 -> {
                composer.startReplaceableGroup(-1836550515)
                BlankDialog(composer, 0)
                composer.endReplaceableGroup()
            }
            2 -> {
                composer.startReplaceableGroup(-1836550404)
                SimpleDialog(composer, 0)
                composer.endReplaceableGroup()
            }
            3 -> {
                composer.startReplaceableGroup(-1836550256)
                // This variant offers retry and dismiss, with a null close callback.
                AuthFailedDialog(
                    this.onRetry,
                    null,
                    this.onDismiss,
                    uiState.bottomSheetLoadingState == LoadingState.LOADING,
                    composer,
                    flags shr 3 and 14 or (flags and 896),
                    2
                )
                composer.endReplaceableGroup()
            }
            4 -> {
                composer.startReplaceableGroup(-1836549802)
                // This variant offers close and dismiss, with a null retry callback.
                AuthFailedDialog(
                    null,
                    this.onClose,
                    this.onDismiss,
                    uiState.bottomSheetLoadingState == LoadingState.LOADING,
                    composer,
                    flags shr 6 and 112 or (flags and 896),
                    1
                )
                composer.endReplaceableGroup()
            }
            5 -> {
                composer.startReplaceableGroup(-1836549341)
                // The declined, insufficient-funds, expired and generic failures differ only in
                // their title and message strings.
                FailureDialog(
                    flags and 896 or (flags and 7168),
                    composer,
                    stringResource(R.string.prebook_authentication_credit_card_declined_title, composer),
                    stringResource(R.string.prebook_authentication_credit_card_declined_message, composer),
                    this.onDismiss,
                    this.onClose
                )
                composer.endReplaceableGroup()
            }
            6 -> {
                composer.startReplaceableGroup(-1836548754)
                FailureDialog(
                    flags and 896 or (flags and 7168),
                    composer,
                    stringResource(R.string.prebook_authentication_credit_card_insufficient_funds_title, composer),
                    stringResource(R.string.prebook_authentication_credit_card_insufficient_funds_message, composer),
                    this.onDismiss,
                    this.onClose
                )
                composer.endReplaceableGroup()
            }
            7 -> {
                composer.startReplaceableGroup(-1836548153)
                FailureDialog(
                    flags and 896 or (flags and 7168),
                    composer,
                    stringResource(R.string.prebook_authentication_credit_card_expired_title, composer),
                    stringResource(R.string.prebook_authentication_credit_card_expired_message, composer),
                    this.onDismiss,
                    this.onClose
                )
                composer.endReplaceableGroup()
            }
            8 -> {
                composer.startReplaceableGroup(-1836547581)
                // Ordinal 8 shows the same blank dialog as ordinal 1.
                BlankDialog(composer, 0)
                composer.endReplaceableGroup()
            }
            9 -> {
                composer.startReplaceableGroup(-1836547423)
                FailureDialog(
                    flags and 896 or (flags and 7168),
                    composer,
                    stringResource(R.string.generic_error_title, composer),
                    stringResource(R.string.generic_error_subtitle, composer),
                    this.onDismiss,
                    this.onClose
                )
                composer.endReplaceableGroup()
            }
            else -> {
                // Ordinals above 9 open and close an empty group, so nothing is shown.
                composer.startReplaceableGroup(-1836546998)
                composer.endReplaceableGroup()
            }
        }
    }
}
