/*
 * Holds a top bar's title and draws a screen whose body is chosen from three flags. The caller
 * passes isLoading, isSuccess and isError. They are checked in that order, so loading wins over
 * success and success wins over error. The top bar with its title is drawn above whichever body is
 * chosen.
 */
package app.prebooking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import theme.Dimens

/** The title of a screen's top bar. */
data class TopBarState(val title: String)

/** A screen with a top bar whose body shows a progress indicator, the content or an error. */
@Composable
internal fun ScreenScaffold(
    modifier: Modifier,
    isLoading: Boolean,
    isSuccess: Boolean,
    isError: Boolean,
    topBarState: TopBarState,
    content: @Composable () -> Unit,
) {
    Column(modifier) {
        TopAppBar(title = { Text(topBarState.title) })
        // When all three flags are false, no body is drawn and only the top bar shows.
        when {
            isLoading -> Box(Modifier.fillMaxWidth().padding(Dimens.screenPadding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            isSuccess -> content()
            isError -> Column(Modifier.padding(Dimens.screenPadding)) {
                Text(stringResource(R.string.generic_error_title))
                Text(stringResource(R.string.generic_error_subtitle))
            }
        }
    }
}
