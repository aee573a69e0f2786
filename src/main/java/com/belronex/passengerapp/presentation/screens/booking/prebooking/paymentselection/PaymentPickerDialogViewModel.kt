package com.belronex.passengerapp.presentation.screens.booking.prebooking.paymentselection

import androidx.lifecycle.ViewModel
import configuration.ConfigurationRepository
import fleets.FleetRepository
import okhttp3.OkHttpClient

/**
 * The view model of the payment picker dialog of a prebooking. The view model component builds it;
 * the dialog that reads it isn't in the app yet, so it holds only what it is built from.
 */
class PaymentPickerDialogViewModel(
    private val fleetRepository: FleetRepository,
    private val httpClient: OkHttpClient,
    private val configurationRepository: ConfigurationRepository,
) : ViewModel()
