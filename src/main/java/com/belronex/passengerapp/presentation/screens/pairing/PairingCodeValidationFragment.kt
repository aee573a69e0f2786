/*
 * Shows the pairing code field with its error, a validate button and a resend button, all driven
 * by the view model's live data. The fragment passes its navigation arguments to the view model
 * before drawing. Each edit goes to onCodeChanged, and the buttons call validate and resend; their
 * results reach the screen only through the observed live data.
 */
package com.belronex.passengerapp.presentation.screens.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import app.pairing.codevalidation.PairingCodeValidationFragmentArgs
import app.pairing.codevalidation.PairingCodeValidationViewModel
import app.pairing.codevalidation.PairingComposables
import app.pairing.codevalidation.onCodeChanged
import app.pairing.codevalidation.resend
import app.pairing.codevalidation.setArguments
import app.pairing.codevalidation.validate
import buttons.ButtonState
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import com.zoomtaxis.passengerapp.R

/**
 * Pair & Pay's second step: the code the driver's device shows is typed and checked; a new code
 * can be asked for.
 */
class PairingCodeValidationFragment :
    HiltViewModelFragment<PairingCodeValidationViewModel>(PairingCodeValidationViewModel::class.java) {

    /**
     * Read lazily from the fragment's arguments on first access; navArgs throws if the fragment
     * has no arguments.
     */
    private val args by navArgs<PairingCodeValidationFragmentArgs>()

    override fun inject(component: Any) {
        (component as PairingFragmentInjector).injectPairingCodeValidation(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This runs each time the view is created, so the arguments are passed again whenever the
        // view is rebuilt.
        viewModel.setArguments(args)
        return ComposeView(requireContext()).apply { setContent { PairingCodeValidationScreen(viewModel) } }
    }
}

@Composable
fun PairingCodeValidationScreen(viewModel: PairingCodeValidationViewModel) {
    val code by viewModel.codeInput.observeAsState("")
    val error by viewModel.errorMessage.observeAsState()
    val button by viewModel.buttonState.observeAsState()
    val resendEnabled by viewModel.resendEnabled.observeAsState(true)
    val sending by viewModel.isSending.observeAsState(false)
    Column(modifier = Modifier.padding(16.dp)) {
        // The field shows codeInput, not the raw keystrokes: a typed character appears only once
        // codeInput takes a new value after onCodeChanged.
        OutlinedTextField(
            value = code,
            onValueChange = viewModel::onCodeChanged,
            label = PairingComposables.codeFieldLabelContent,
            leadingIcon = PairingComposables.pairingIconContent,
            isError = error != null,
            modifier = Modifier.fillMaxWidth(),
        )
        error?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
        // A null buttonState, before the live data has a value, leaves the button disabled, as
        // does any state other than ENABLED.
        Button(onClick = viewModel::validate, enabled = button == ButtonState.ENABLED, modifier = Modifier.padding(vertical = 8.dp)) {
            Text(stringResource(R.string.pair_pay_code_validate))
        }
        // Both conditions must hold: with resendEnabled true and isSending true the button is
        // disabled. The defaults, true and false, enable it before either live data has a value.
        TextButton(onClick = viewModel::resend, enabled = resendEnabled && !sending) {
            Text(stringResource(R.string.pair_pay_code_resend))
        }
    }
}
