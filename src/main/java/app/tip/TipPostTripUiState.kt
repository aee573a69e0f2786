package app.tip

import app.components.FareRow
import booking.BookingState

/**
 * What the post-trip tip screen draws: a spinner while loading, then the ride summary with its
 * fare rows and the tip options, or the result of the tip payment.
 */
data class TipPostTripUiState(
    val isLoading: Boolean = true,
    val tipStep: TipStep = TipStep.SELECT_TIP,
    val showRideSummary: Boolean = true,
    val rideDetails: BookingState? = null,
    val fareItems: List<FareRow> = emptyList(),
    val tipTitle: String = "",
    val tipMessage: String = "",
    val tipOptions: List<TipOption> = emptyList(),
    val selectedTip: TipOption? = null,
    val selectedTipIndex: Int? = null,
    val customTipAmount: Double? = null,
    val currency: String? = null,
    val isSendTipEnabled: Boolean = false,
)
