/*
 * Draws the notification settings screen in Compose from the view model that the hosting
 * SettingsActivity holds. The fragment reads that view model's notificationSettings live data and
 * draws one switch row for each entry. A tap on a row sends the new value to the view model. The
 * switch then changes only when the view model posts the setting that the backend returned.
 */
package settingsui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import app.passenger.components.ScreenScaffold
import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity
import com.zoomtaxis.passengerapp.R
import cr.SearchHeaderState
import state.IconButtonState
import theme.AppTheme
import theme.Dimens

/**
 * The settings screen, the settings flow's start: one switch per notification setting of the
 * host's view model.
 */
class SettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment only works inside SettingsActivity; any other host makes this cast throw.
        val activity = requireActivity() as SettingsActivity
        // The fragment shares the activity's view model and keeps no state of its own.
        val viewModel = activity.viewModel
        return ComposeView(requireContext()).apply {
            setContent {
                // The list is empty until the live data emits, and the screen recomposes on each
                // posted list.
                val settings by viewModel.notificationSettings.observeAsState(emptyList())
                AppTheme {
                    ScreenScaffold(
                        scrollable = true, imeAware = false, showDivider = true,
                        topBarState = SearchHeaderState(
                            title = stringResource(R.string.settings_screen_title),
                            leftItem = IconButtonState(R.drawable.ic_arrow_left, onClick = { activity.finish() }),
                        ),
                    ) {
                        // One row is drawn for each setting, so an empty or failed load draws no
                        // rows.
                        settings.forEach { setting ->
                            Row(
                                Modifier.fillMaxWidth()
                                    .toggleable(setting.enabled) { viewModel.onNotificationSettingChanged(setting.id, it) }
                                    .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The weight lets the name take the leftover width, which pushes
                                // the switch to the row's end.
                                Text(setting.name, Modifier.weight(1f), style = AppTheme.typography.body)
                                // The switch takes no taps itself; the row's toggleable handles
                                // them, and checked follows what the backend kept.
                                Switch(checked = setting.enabled, onCheckedChange = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
