package app.tipcomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tip.TipOption
import app.tip.TipPostTripUiState

/**
 * The post-trip tip's header: its title and a close action.
 */
@Composable
fun TipHeader(modifier: Modifier, title: String, onCloseClick: () -> Unit): Unit =
    TODO("needs the post-trip tip's header")

/**
 * The outcome of the tip payment, offering done and retry.
 */
@Composable
fun TipResultContent(
    modifier: Modifier,
    state: TipPostTripUiState,
    onDoneClick: () -> Unit,
    onRetryClick: () -> Unit,
): Unit = TODO("needs the post-trip tip's result view")

/**
 * The tip options to pick from, and the entry of a custom tip.
 */
@Composable
fun TipSelection(
    title: String,
    message: String,
    tipOptions: List<TipOption>,
    selectedTip: TipOption?,
    selectedTipIndex: Int?,
    customTipAmount: Double?,
    currency: String?,
    onTipSelected: (TipOption) -> Unit,
    onCustomTipClick: () -> Unit,
): Unit = TODO("needs the tip selection component")
