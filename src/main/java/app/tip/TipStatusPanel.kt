package app.tip

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoomtaxis.passengerapp.R

/**
 * The panel that slides in once the passenger is past choosing a tip, showing where the tip
 * payment stands.
 */
@Composable
fun TipStatusPanel(state: TipPostTripUiState, viewModel: TipPostTripViewModel) {
    if (state.tipStep == TipStep.SENDING) Text(stringResource(R.string.ride_summary_sending_tip), Modifier.padding(16.dp))
}
