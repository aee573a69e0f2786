/*
 * Lays out one screen as a column: a header row built from a SearchHeaderState, an optional
 * progress bar, then the caller's content filling the rest. The three flags only switch parts of
 * the header and the bar; the navigation icon and the action come from headerState and are left
 * out when null.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.toolbar.SearchHeaderState
import theme.AppTheme
import theme.Dimens

/**
 * A screen under its top bar (navigation icon, title, text action): the title in the primary
 * colour when [isPrimary], the action only in [editMode], a progress bar while [searchMode].
 */
@Composable
fun ScreenScaffold(
    isPrimary: Boolean,
    editMode: Boolean,
    searchMode: Boolean,
    headerState: SearchHeaderState,
    contentPadding: Dp,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            // With no navigation icon in the state no icon button is drawn, and the title starts
            // at the row's edge.
            headerState.navigationIcon?.let { icon ->
                IconButton(onClick = icon.onClick) { Icon(painterResource(icon.iconRes), contentDescription = null) }
            }
            // weight(1f) gives the title all width the icon and action leave, so the action sits
            // at the row's end.
            Text(
                headerState.title,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.title,
                color = if (isPrimary) MaterialTheme.colorScheme.primary else AppTheme.colors.title,
            )
            // The action shows only when it is set and editMode is true; with editMode false a set
            // action stays in the state but is not drawn.
            headerState.actionButton?.takeIf { editMode }?.let { action ->
                TextButton(onClick = action.onClick, enabled = action.enabled) { Text(action.text) }
            }
        }
        if (searchMode) LinearProgressIndicator(Modifier.fillMaxWidth())
        // contentPadding pads only the left and right; the content gets no top or bottom padding
        // here.
        Box(Modifier.fillMaxSize().padding(horizontal = contentPadding)) { content() }
    }
}
