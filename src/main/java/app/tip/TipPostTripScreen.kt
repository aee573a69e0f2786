/*
 * Renders the post-trip tipping screen in Compose from the view model's state, and sends every
 * user action back to the view model as a callback. The screen shows a spinner while the state is
 * loading, and otherwise either the ride summary with tip selection or the tip result view. Over
 * the summary it lays a sliding status panel sized to the measured height of the content. A
 * custom-tip dialog is driven by a local flag rather than by view-model state.
 */
package app.tip

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonConfig
import app.components.FareRow
import app.components.PrimaryButton
import app.components.SlidingPanel
import app.customtip.CustomTipDialog
import app.theme.AppTheme
import app.theme.contentSpacing
import app.theme.loadingSpacing
import app.tipcomponents.TipHeader
import app.tipcomponents.TipResultContent
import app.tipcomponents.TipSelection
import app.tripsummary.TripSummary
import com.zoomtaxis.passengerapp.R

/**
 * Five fare rows; only the last is flagged as the total.
 */
val fareRows = listOf(
    FareRow("Fare", "$32.00"),
    FareRow("Fare", "$32.00"),
    FareRow("Fare", "$32.00"),
    FareRow("Fare", "$32.00"),
    FareRow("TOTAL", "$32.00", isTotal = true)
)

/**
 * Four tip options, each built with the third constructor argument set to true.
 */
val tipOptions = listOf(
    TipOption(0.0, "1 CAD", true),
    TipOption(1.0, "3 CAD", true),
    TipOption(3.0, "5 CAD", true),
    TipOption(5.0, "10 CAD", true)
)

@Composable
fun TipPostTripScreen(
    viewModel: TipPostTripViewModel,
) {
    // Recomposes the screen on every new state the view model emits.
    val state by viewModel.state.collectAsState()
    // Held with remember, not rememberSaveable, so an open dialog closes again after a
    // configuration change.
    var showCustomTip by remember { mutableStateOf(false) }
    // Measured height of the content in pixels, used to size the sliding panel
    var contentHeight by remember { mutableStateOf(0) }

    AppTheme {
        // While loading, only the spinner is drawn, and it sits in a column filling 80% of the
        // available height.
        if (state.isLoading) {
            Column(
                modifier = Modifier.fillMaxHeight(0.8f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(loadingSpacing))
                CircularProgressIndicator()
                Spacer(Modifier.height(loadingSpacing))
            }
        } else {
            // Each layout pass stores the box height in pixels, so the sliding panel below keeps
            // matching the content; on the first frame contentHeight is still 0, so the panel
            // starts at zero height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { contentHeight = it.size.height }
            ) {
                // Keyed on tipStep, so visibility is recomputed only when the step changes; the
                // panel shows for every step except SELECT_TIP.
                val isPanelVisible by remember(state.tipStep) {
                    mutableStateOf(state.tipStep != TipStep.SELECT_TIP)
                }
                // When the summary is hidden, the result view takes over and offers done and retry
                // actions instead.
                if (state.showRideSummary) {
                    RideSummaryContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(contentSpacing),
                        state = state,
                        onCustomTipClick = {
                            showCustomTip = true
                        },
                        onTipSelected = { viewModel.onTipSelected(it) },
                        onSendTipClick = { viewModel.onSendTipClick() },
                        onCloseClick = { viewModel.onCloseClick() },
                    )
                    // Convert the measured pixel height to dp
                    SlidingPanel(
                        Modifier.height((contentHeight / Resources.getSystem().displayMetrics.density).toInt().dp),
                        isPanelVisible,
                        false,
                    ) {
                        // The panel gets both the full state and the view model, so it can read
                        // state and raise actions itself.
                        TipStatusPanel(state, viewModel)
                    }
                } else {
                    TipResultContent(
                        Modifier
                            .fillMaxWidth()
                            .padding(contentSpacing),
                        state,
                        { viewModel.onDoneClick() },
                        { viewModel.onRetryClick() },
                    )
                }
            }
        }

        // Placed after the loading branch, so the dialog can show whether or not the state is
        // loading. Cancelling only closes it; confirming passes the amount to the view model and
        // then closes it.
        if (showCustomTip) {
            CustomTipDialog(
                "",
                { showCustomTip = false },
            ) { amount ->
                viewModel.onCustomTipEntered(amount)
                showCustomTip = false
            }
        }
    }
}

@Composable
fun RideSummaryContent(
    modifier: Modifier = Modifier,
    state: TipPostTripUiState,
    onCustomTipClick: () -> Unit,
    onTipSelected: (TipOption) -> Unit,
    onSendTipClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Vertical scroll lets the summary, the tip choices and the button extend past the screen
    // height.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        TipHeader(
            Modifier.align(Alignment.End),
            stringResource(R.string.ride_summary_trip_complete),
            onCloseClick,
        )
        Spacer(Modifier.height(contentSpacing))
        TripSummary(state.rideDetails, state.fareItems)
        Spacer(Modifier.height(contentSpacing))
        TipSelection(
            title = state.tipTitle,
            message = state.tipMessage,
            tipOptions = state.tipOptions,
            selectedTip = state.selectedTip,
            selectedTipIndex = state.selectedTipIndex,
            customTipAmount = state.customTipAmount,
            currency = state.currency,
            onTipSelected = onTipSelected,
            onCustomTipClick = onCustomTipClick,
        )
        Spacer(Modifier.height(contentSpacing))
        // The send button stays disabled until the view model marks the tip as sendable.
        PrimaryButton(
            Modifier.fillMaxWidth(),
            ButtonConfig(
                text = stringResource(R.string.ride_summary_send_tip),
                enabled = state.isSendTipEnabled,
                onClick = onSendTipClick,
            ),
        )
    }
}
