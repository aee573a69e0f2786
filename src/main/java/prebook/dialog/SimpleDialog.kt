package prebook.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.zoomtaxis.passengerapp.R
import theme.AppTheme

/** The success sheet of the payment authorisation: the card is authenticated and the ride booked. */
@Composable
fun SimpleDialog() {
    Surface(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.prebook_authentication_succeeded), Modifier.padding(Dimens.paddingMedium), style = AppTheme.headingStyles.title)
    }
}
