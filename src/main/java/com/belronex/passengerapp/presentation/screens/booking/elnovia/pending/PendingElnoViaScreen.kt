/*
 * Shows a title and a full-width cancel button, stacked with 8 dp gaps inside the app's main
 * container. The button opens the ride tracking cancellation reasons destination through the
 * navigation controller found from the hosting view.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.pending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import com.zoomtaxis.passengerapp.R
import ui.container.MainContainer

/**
 * The pending ride screen's content: the ride waits for the fleet's confirmation; cancelling it
 * asks for a reason.
 */
@Composable
fun PendingElnoViaScreen() {
    // The view is read during composition because findNavController on a View searches that view
    // and its parents for the controller, and the click lambda keeps this reference for later.
    val view = LocalView.current
    MainContainer {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.ride_pending_title), style = MaterialTheme.typography.titleLarge)
            OutlinedButton(onClick = { view.findNavController().navigate(R.id.nav_graph_ride_tracking_cancellation_reasons) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.elnoVia_screen_button_cancel))
            }
        }
    }
}
