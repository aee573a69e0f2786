package app.tip

import androidx.compose.runtime.Composable

/**
 * The panel that slides in once the passenger is past choosing a tip, showing where the tip
 * payment stands.
 */
@Composable
fun TipStatusPanel(state: TipPostTripUiState, viewModel: TipPostTripViewModel): Unit =
    TODO("needs the post-trip tip's status panel")
