package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import state.SearchHeaderState
import theme.AppTheme
import theme.Dimens

/**
 * A screen: the title of headerState when it has one, then the header, then the content, which
 * scrolls when scrollable is set.
 */
@Composable
fun ScreenScaffold(
    headerState: SearchHeaderState,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    scrollable: Boolean,
) {
    Column(Modifier.fillMaxSize()) {
        if (headerState.title.isNotEmpty()) {
            Text(
                headerState.title,
                modifier = Modifier.padding(Dimens.screenPadding),
                style = AppTheme.typography.title,
            )
        }
        header()
        Column(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier) {
            content()
        }
    }
}
