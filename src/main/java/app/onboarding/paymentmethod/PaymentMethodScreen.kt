/*
 * Draws the onboarding payment-method step in Compose from two view model LiveData streams: one
 * for the header state and one for the option rows. Each ListItem becomes a full-width tappable
 * row, and the skip button comes after the rows in the same scaffold content. Both streams are
 * observed, so the screen redraws whenever the view model posts a new value.
 */
package app.onboarding.paymentmethod

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import header.AppHeader
import listitem.ListItem
import screen.ScreenScaffold
import state.SearchHeaderState
import theme.AppTheme
import theme.Dimens

/**
 * The payment-method step: the view model's option rows (its saved methods, then "Add card") and
 * the skip button under them.
 */
@Composable
fun PaymentMethodScreen(viewModel: PaymentMethodViewModel) {
    // Until the header LiveData has a value, a default SearchHeaderState stands in, so the
    // scaffold always gets a header.
    val header = viewModel.paymentMethodState.observeAsState().value ?: SearchHeaderState()
    // A null or unset options list draws no rows, which leaves only the skip button.
    val options = viewModel.paymentOptionsLiveData.observeAsState().value.orEmpty()
    ScreenScaffold(header, { AppHeader() }, {
        options.forEach { PaymentOptionRow(it) }
        // The skip button calls onSkip, while the fragment's back press calls onSkipRequested, so
        // the two exits go through different view model methods.
        TextButton(onClick = viewModel::onSkip, modifier = Modifier.padding(Dimens.screenPadding)) {
            Text(stringResource(R.string.onboarding_payment_method_skip))
        }
    }, true)
}

/** One option: its icon, title with the lines under it, and the end icon; a tap chooses it. */
@Composable
private fun PaymentOptionRow(item: ListItem) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = item.onClick)
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item.iconStart?.let { Image(painterResource(it.icon), null, Modifier.size(Dimens.iconSize)) }
        // The weight(1f) makes the text column fill the width the icons leave, which pushes the
        // end icon to the row's edge.
        Column(Modifier.weight(1f).padding(horizontal = Dimens.spacingMedium)) {
            Text(item.title, style = AppTheme.typography.body)
            item.subtitle?.let { Text(it, style = AppTheme.typography.caption) }
            item.description?.let { Text(it, style = AppTheme.typography.caption) }
        }
        item.iconEnd?.let { Image(painterResource(it.icon), null, Modifier.size(Dimens.iconSize)) }
    }
}
