/*
 * Exposes the custom tip dialog's state and, when the view model is created, fills in its currency
 * code from the configuration repository.
 */
package com.belronex.passengerapp.presentation.screens.tipPostTrip.components.customtiminputdialogviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import configuration.ConfigurationRepository
import tipinput.CustomTipInputState

class CustomTipInputDialogViewModel(
    configurationRepository: ConfigurationRepository,
) : ViewModel() {
    val currencyState = MutableStateFlow(CustomTipInputState(""))

    init {
        // The code is fetched on the IO dispatcher, and the update replaces only currencyCode, so
        // the other fields of the current state stay as they are.
        viewModelScope.launch(Dispatchers.IO) {
            val newCurrency = configurationRepository.getCurrencyCode()
            currencyState.update { it.copy(currencyCode = newCurrency) }
        }
    }
}
