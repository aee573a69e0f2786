/*
 * Renders the prebooking payment authorization screen from the view model's state flow: a modal
 * bottom sheet over a scaffold, with an animated payment method picker overlay on top. The sheet
 * starts expanded only when the loading state is SUCCESS and hidden otherwise, and its content
 * animates between bottom sheet states. Sheet callbacks lead back into the view model: retry
 * re-runs payment authorization, dismiss asks for a cancel confirmation, and close reopens the
 * payment method picker.
 */
package app.prebooking

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoomtaxis.passengerapp.R
import components.PaymentMethodSelector
import event.Event
import strings.getString

@Composable
fun PrebookingScreen(viewModel: PrebookingPaymentAuthorizationViewModel) {
    // Collecting the flow as state recomposes the screen on each emission, so the sheet and the
    // picker update together.
    val state by viewModel.state.collectAsState()
    // Dismissing does not cancel straight away; it posts an Event wrapping a confirmation dialog
    // to toastEvent, and only the dialog's positive action calls cancelBooking.
    PrebookingBottomSheet(
        uiState = state,
        onRetry = viewModel::authorizePayment,
        onDismiss = {
            viewModel.toastEvent.postValue(
                Event(
                    ConfirmationDialog(
                        title = viewModel.getString(R.string.preBookConfirmation_dialog_title_cancel),
                        message = viewModel.getString(R.string.preBookConfirmation_dialog_text_cancel),
                        positiveAction = viewModel::cancelBooking,
                        null
                    )
                )
            )
        },
        onClose = {
            viewModel.setPaymentMethodSelectorVisible(true)
        }
    )
    // The payment method picker overlays the screen; choosing a method or dismissing the picker
    // both hide it.
    AnimatedVisibility(visible = state.showPaymentMethodSelector) {
        PaymentMethodSelector(
            state.bookingPaymentMethod,
            false,
            ApplyResultLambda(viewModel),
            DismissPaymentMethodSelectorLambda(viewModel)
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
internal fun PrebookingBottomSheet(
    uiState: PaymentAuthorizationScreenState,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit
) {
    // Both the sheet's initial position and the scaffold's success flag are derived from this one
    // comparison.
    val isSuccess = uiState.screenLoadingState == LoadingState.SUCCESS
    // The sheet never changes its value through user gestures.
    // It is kept while the loading state stays the same, so a recomposition keeps its position.
    val density = LocalDensity.current
    // For example, when the loading state goes from LOADING to SUCCESS, isSuccess flips, so the
    // state is recreated and starts Expanded; a later switch to ERROR recreates it Hidden.
    val sheetState = remember(isSuccess, density) { ModalBottomSheetState(
        initialValue = when (isSuccess) {
            true -> ModalBottomSheetValue.Expanded
            else -> ModalBottomSheetValue.Hidden
        },
        density = density,
        confirmValueChange = ConfirmValueChangeLambda.INSTANCE
    ) }
    // The loading, success and error flags passed to the scaffold all compare the single screen
    // loading state, so at most one of them is true at a time.
    ModalBottomSheetLayout(
        sheetContent = {
            AnimatedContent(targetState = uiState.bottomSheetState, label = "") {
                PrebookingSheetContent(it, uiState, onRetry, onDismiss, onClose)
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        content = {
            ScreenScaffold(
                Modifier.fillMaxSize(),
                uiState.screenLoadingState == LoadingState.LOADING,
                isSuccess,
                uiState.screenLoadingState == LoadingState.ERROR,
                TopBarState(stringResource(R.string.prebook_screen_title))
            ) {
                PrebookingContent(uiState)
            }
        }
    )
}

/**
 * The booking details behind the payment authorization sheet.
 */
@Composable
internal fun PrebookingContent(uiState: PaymentAuthorizationScreenState) {
    // Delegates to SurfaceContent with the whole screen state.
    SurfaceContent(uiState)
}
