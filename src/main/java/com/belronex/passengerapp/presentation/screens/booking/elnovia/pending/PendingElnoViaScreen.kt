package com.belronex.passengerapp.presentation.screens.booking.elnovia.pending

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import ui.container.MainContainer

/**
 * The pending ride screen's content: the ride waits for the fleet's confirmation.
 */
@Composable
fun PendingElnoViaScreen() {
    MainContainer {
        Text(stringResource(R.string.ride_pending_title), style = MaterialTheme.typography.titleLarge)
    }
}
