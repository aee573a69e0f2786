/*
 * Lets the passenger pick a prebooking date and time in Compose. The fragment base supplies the
 * view model, and onCreateView draws DateScreen with it. DateScreen observes the subtitle, the
 * date and time texts and the busy flag. Each button wraps a suspending step class and runs it in
 * the view model's scope on the main thread. Confirm and the reset button are disabled while busy
 * is true.
 */
package datetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.prebook.datetime.BookLaterConfirmedCoroutine
import app.prebook.datetime.DateViewModel
import app.prebook.datetime.ResetTimeCoroutine
import app.prebook.datetime.ScreenContent
import app.prebook.datetime.ShowDatePickerCoroutine
import app.prebook.datetime.ShowTimePickerCoroutine
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The date and time screen of a booking for later: the header, the picked date and time (each
 * opens its picker), confirm, and "as soon as possible", which clears the date. All of it runs
 * through the view model of type T.
 */
abstract class DateFragment<T : DateViewModel>(viewModelClass: Class<T>) : BaseViewModelFragment<T>(viewModelClass) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call runs first; the view it returns is not used and is replaced by the Compose
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    DateScreen(viewModel)
                }
            }
        }
    }
}

@Composable
private fun DateScreen(viewModel: DateViewModel) {
    // Each observeAsState starts from an empty or false default, so the placeholder labels and
    // enabled buttons show before the view model posts anything.
    val subtitle by viewModel.subtitle.observeAsState("")
    val dateText by viewModel.dateText.observeAsState("")
    val timeText by viewModel.timeText.observeAsState("")
    val busy by viewModel.busy.observeAsState(false)
    // The pickers and the save are suspending steps of the view model, run in its own scope.
    val launch = { step: suspend () -> Unit -> viewModel.viewModelScope.launch(Dispatchers.Main) { step() } }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // ScreenContent receives the title and uses requestDismiss as its close action.
        ScreenContent(viewModel.title, viewModel::requestDismiss)
        Text(subtitle, Modifier.padding(vertical = 8.dp))
        // Steps run in viewModelScope, so a waiting step outlives recomposition and ends only when
        // it finishes or when that scope is cancelled.
        OutlinedButton(onClick = { launch { ShowDatePickerCoroutine(viewModel)() } }, Modifier.fillMaxWidth()) {
            // While no date has been picked, dateText is empty and the label falls back to the
            // date prompt; the time button below does the same with the time prompt.
            Text(dateText.ifEmpty { stringResource(R.string.preBookDateTimePicker_date) })
        }
        OutlinedButton(onClick = { launch { ShowTimePickerCoroutine(viewModel)() } }, Modifier.fillMaxWidth()) {
            Text(timeText.ifEmpty { stringResource(R.string.preBookDateTimePicker_time) })
        }
        // Enabled while busy is false; since busy defaults to false, confirm can be tapped before
        // the view model posts its first value.
        Button(
            onClick = { launch { BookLaterConfirmedCoroutine(viewModel)() } },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = !busy,
        ) {
            Text(stringResource(R.string.preBookDateTimePicker_confirm))
        }
        // Runs ResetTimeCoroutine under the as-soon-as-possible label, and is locked by the same
        // busy flag as confirm.
        TextButton(onClick = { launch { ResetTimeCoroutine(viewModel)() } }, Modifier.fillMaxWidth(), enabled = !busy) {
            Text(stringResource(R.string.prebook_when_asap_status))
        }
    }
}
