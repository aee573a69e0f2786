/*
 * Shows the taxi's offer and a summary whose button runs the action the view model supplies. The
 * fragment starts loadOfferNow on the IO dispatcher when the view is created and calls refresh on
 * each resume. The screen redraws from the offer and screenState live data.
 */
package com.belronex.passengerapp.presentation.screens.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pairing.finalization.PairingFinalizationViewModelImpl

/**
 * Pair & Pay's last step: the fare the taxi offers and the payment method; its button books and
 * pays the ride.
 */
class PairingFinalizationFragment :
    HiltViewModelFragment<PairingFinalizationViewModelImpl>(PairingFinalizationViewModelImpl::class.java) {

    override fun inject(component: Any) {
        (component as PairingFragmentInjector).injectPairingFinalization(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Launched in the view model's scope, the load is not tied to the view and is cancelled
        // only when the view model is cleared; it starts again each time the view is recreated.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadOfferNow() }
        return ComposeView(requireContext()).apply { setContent { PairingFinalizationScreen(viewModel) } }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}

@Composable
fun PairingFinalizationScreen(viewModel: PairingFinalizationViewModelImpl) {
    val offer by viewModel.offer.observeAsState()
    val screen by viewModel.screenState.observeAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        // The title and price show only when an offer exists and shouldDisplayOffer is true; a
        // null title or price is drawn as empty text.
        offer?.takeIf { it.shouldDisplayOffer }?.let {
            Text(it.offerTitle.orEmpty(), style = MaterialTheme.typography.titleMedium)
            Text(it.offerPrice.orEmpty(), style = MaterialTheme.typography.headlineSmall)
        }
        // The section needs screenState, its summary and the summary's buttonState all to be
        // non-null; summary here names that buttonState.
        screen?.summary?.buttonState?.let { summary ->
            Text(summary.titleText, modifier = Modifier.padding(top = 16.dp))
            summary.titleDescriptionText?.let { Text(it) }
            // The button's behaviour comes from the state's buttonAction, so a new screenState can
            // change what it does.
            Button(onClick = summary.buttonAction, modifier = Modifier.padding(vertical = 8.dp)) {
                Text(stringResource(R.string.pair_pay_book))
            }
        }
    }
}
