/*
 * A composable with no parameters or state; it always draws the same drawable.
 */
package header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zoomtaxis.passengerapp.R
import theme.Dimens

/**
 * The app's logo at the top of a screen.
 */
@Composable
fun AppHeader() {
    // A null contentDescription makes accessibility services treat the logo as decorative, and
    // Dimens.screenPadding pads all four sides.
    Image(
        painterResource(R.drawable.ic_app_logo),
        contentDescription = null,
        modifier = Modifier.padding(Dimens.screenPadding),
    )
}
