/*
 * Shows the first Pair & Pay step as a Compose screen inside a fragment. The fragment is injected
 * through the fragment component, then returns a ComposeView whose content is drawn from its view
 * model. The screen keeps the typed query to itself and hands it to the view model's search only
 * when the button is pressed. The view model answers through two LiveData streams, the suggestions
 * and a search error, and the screen redraws from both. Choosing a row calls that row's own
 * onClick with its index, so each item decides what a choice does.
 */
package com.belronex.passengerapp.presentation.screens.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import com.zoomtaxis.passengerapp.R
import pairing.infoselection.PairingInfoSelectionViewModel

/**
 * Pair & Pay's first step: the passenger searches the taxi by its registration or fleet number and
 * chooses it among the matches.
 */
internal class PairingInfoSelectionFragment :
    HiltViewModelFragment<PairingInfoSelectionViewModel>(PairingInfoSelectionViewModel::class.java) {

    /**
     * The component handed in must implement PairingFragmentInjector; a component of any other
     * type fails here with a ClassCastException.
     */
    override fun inject(component: Any) {
        (component as PairingFragmentInjector).injectPairingInfoSelection(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view the superclass returns is not used; the ComposeView below is the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        // The screen gets the view model as a plain parameter and reads all of its state from it.
        return ComposeView(requireContext()).apply { setContent { PairingInfoSelectionScreen(viewModel) } }
    }
}

@Composable
internal fun PairingInfoSelectionScreen(viewModel: PairingInfoSelectionViewModel) {
    // Held by remember, not rememberSaveable, so the typed query is lost when the activity is
    // recreated.
    var query by remember { mutableStateOf("") }
    // observeAsState has no initial value here, so this is null until the LiveData first emits;
    // orEmpty below covers that.
    val suggestions by viewModel.suggestions.observeAsState()
    // Null while there is no error; otherwise its message shows in the error colour under the
    // field.
    val error by viewModel.searchError.observeAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            label = { Text(stringResource(R.string.pair_pay_search_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        error?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
        // The search runs only on a press and takes the query exactly as typed, including an empty
        // or blank one; typing alone never calls the view model.
        Button(onClick = { viewModel.search(query) }, modifier = Modifier.padding(vertical = 8.dp)) {
            Text(stringResource(R.string.pair_pay_search_button))
        }
        // Each row joins the registration label and the vehicle title with a middle dot and drops
        // whichever is null, so a row with neither is empty. A row is clickable unless isClickable
        // is exactly false, so null counts as clickable. A click passes the row's index, not the
        // item.
        suggestions.orEmpty().forEachIndexed { index, item ->
            Text(
                text = listOfNotNull(item.driverVehicleInfo?.vehicleRegLabel?.property, item.vehicleTitle?.toString())
                    .joinToString(" · "),
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                    .clickable(enabled = item.isClickable != false) { item.onClick?.invoke(index) },
            )
        }
    }
}
