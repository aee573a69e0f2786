package com.belronex.passengerapp.presentation.screens.booking.elnovia.pending

import androidx.compose.runtime.Composable

/**
 * The pending ride screen's content.
 */
@Composable
fun PendingElnoViaScreen() {
    TODO("the pending ride screen's content: no design of it in this code yet")
}
