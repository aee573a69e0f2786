package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import state.SearchHeaderState
import theme.AppTheme
import theme.Dimens

/**
 * A screen under a top bar drawn from topBarState (navigation icon and title). Below it: a
 * progress indicator while loadingState is set, else an error text while errorState is set,
 * else nothing while contentState (the screen's empty state) is set, else the content.
 */
@Composable
fun PassengerTopBar(
    topBarState: SearchHeaderState,
    contentState: Boolean,
    errorState: Boolean,
    loadingState: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            topBarState.navigationIcon?.let { item ->
                IconButton(onClick = { item.onClick?.invoke() }) {
                    Icon(painterResource(item.icon), contentDescription = item.contentDescription)
                }
            }
            Text(topBarState.title, modifier = Modifier.weight(1f), style = AppTheme.typography.title)
        }
        when {
            loadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            errorState -> Text(
                stringResource(R.string.generic_error_title),
                modifier = Modifier.padding(Dimens.horizontalPadding),
            )
            contentState -> Unit
            else -> content()
        }
    }
}
