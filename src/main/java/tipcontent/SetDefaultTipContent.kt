/*
 * Renders the default tip menu in Compose from three LiveData values of
 * SetDefaultTipMenuViewModel, each observed as state so that a new value recomposes the screen.
 * Input goes back only through callbacks carried in that state: the header icon's onClick, each
 * option's callback and the save state's callback. The composable itself holds no state.
 */
package tipcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.presentation.tips.SetDefaultTipMenuViewModel
import state.ActionButtonState

/**
 * The default tip menu: the header, one entry per preset value and the trailing "other" entry,
 * and the Save button. A tap on an entry runs its action.
 */
@Composable
fun SetDefaultTipContent(viewModel: SetDefaultTipMenuViewModel) {
    // Null until the view model posts a header; until then the icon is skipped and the title falls
    // back to an empty string.
    val header by viewModel.tipsState.observeAsState()
    // Starts from an empty list, so no option rows are drawn before the first value arrives.
    val options by viewModel.tipValuesLiveData.observeAsState(emptyList())
    // While this is null, the Save button is not drawn at all.
    val save by viewModel.infoMessage.observeAsState()

    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    header?.navigationIcon?.let { icon ->
                        Image(
                            painter = painterResource(icon.id),
                            contentDescription = null,
                            modifier = Modifier.clickable { icon.onClick() }
                        )
                    }
                    Text(text = header?.title?.text ?: "", modifier = Modifier.padding(start = 16.dp))
                }
                // A disabled option is still drawn, but its row ignores taps because clickable
                // gets the option's isEnabled.
                options.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = option.isEnabled) { option.callback() }
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null, so the radio button takes no tap of its own and the
                        // row's clickable handles it; selected only mirrors the option.
                        RadioButton(selected = option.selected, onClick = null, enabled = option.isEnabled)
                        Text(text = option.label, modifier = Modifier.padding(start = 8.dp))
                    }
                }
                save?.let {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        state = ActionButtonState(
                            text = it.infoMessage,
                            isLoading = it.isLoading,
                            isEnabled = it.isSaveEnabled,
                            onClick = it.callback,
                        ),
                    )
                }
            }
        }
    }
}
