/*
 * Lays out a full-size column: a top bar row, an optional divider, then the caller's content in a
 * column that may scroll. The bar's parts are read from topBarState at each composition, so the
 * bar follows that state's current values.
 */
package app.passenger.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cr.SearchHeaderState
import theme.AppTheme
import theme.Dimens

/**
 * A screen under a top bar drawn from topBarState: the icon button at its start, the title and
 * the action at its end. The content scrolls when scrollable is set and moves above the keyboard
 * when imeAware is set.
 */
@Composable
fun ScreenScaffold(
    scrollable: Boolean,
    imeAware: Boolean,
    showDivider: Boolean,
    topBarState: SearchHeaderState,
    content: @Composable () -> Unit,
) {
    // imePadding on the outer column shrinks the whole screen, top bar included, by the keyboard's
    // height while the keyboard is shown.
    Column(if (imeAware) Modifier.fillMaxSize().imePadding() else Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            // leftItem wins. leftIconState is drawn only when leftItem is null, because the
            // IconButton branch yields Unit rather than null. With both null, the row starts with
            // the title.
            topBarState.leftItem?.let { item ->
                IconButton(onClick = { item.onClick?.invoke() }) {
                    Icon(painterResource(item.icon), contentDescription = item.contentDescription)
                }
            } ?: topBarState.leftIconState?.let { item ->
                IconButton(onClick = { item.onItemClick?.invoke() }) {
                    Icon(painterResource(item.iconRes), contentDescription = item.accessibilityContentDescription)
                }
            }
            // Weight 1f gives the title all the leftover width, which pushes the save action to
            // the row's end.
            Text(topBarState.title, modifier = Modifier.weight(1f), style = AppTheme.typography.title)
            topBarState.saveAction?.let { action ->
                TextButton(onClick = action.action, enabled = action.enabled) {
                    Text(action.title)
                }
            }
        }
        if (showDivider) {
            HorizontalDivider()
        }
        // rememberScrollState keeps the scroll position across recompositions of this screen.
        Column(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier) {
            content()
        }
    }
}
