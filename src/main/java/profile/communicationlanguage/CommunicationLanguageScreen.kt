/*
 * Draws the communication language list from the view model's LiveData. It has a header row, one
 * radio row per language and a save button. Taps go back to the view model through callbacks that
 * the header, items and button carry.
 */
package profile.communicationlanguage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.components.PrimaryButton
import theme.AppTheme
import theme.Dimens

/** The communication language list: the header, one choice per language, and the save button. */
@Composable
fun CommunicationLanguageScreen(viewModel: UserCommunicationLanguageViewModel) {
    // Null until the first value arrives; the title then falls back to an empty text.
    val header by viewModel.headerState.observeAsState()
    // Starts empty, so no rows show until loadLanguages posts its items.
    val items by viewModel.languageItems.observeAsState(emptyList())
    val save by viewModel.saveButtonState.observeAsState()
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            // The back icon appears only when the header gives one; a tap does nothing if it has
            // no onClick.
            header?.navigationIcon?.let { icon ->
                IconButton(onClick = { icon.onClick?.invoke() }) { Icon(painterResource(icon.icon), contentDescription = null) }
            }
            Column {
                Text(header?.title.orEmpty(), style = AppTheme.typography.title)
                header?.subtitle?.let { Text(it, style = AppTheme.typography.caption) }
            }
        }
        // The whole row is the tap target, so choosing any part of a row calls the item's onClick.
        items.forEach { item ->
            Row(
                Modifier.fillMaxWidth().selectable(item.isSelected, onClick = item.onClick)
                    .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null so the radio button takes no taps itself; the row's selectable
                // handles them.
                RadioButton(selected = item.isSelected, onClick = null)
                Text(item.text, style = AppTheme.typography.body)
            }
        }
        // The save button is hidden while the view model gives no button state.
        save?.let { PrimaryButton(Modifier.fillMaxWidth().padding(Dimens.screenPadding), it) }
    }
}
