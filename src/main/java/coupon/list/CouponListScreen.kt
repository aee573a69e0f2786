/*
 * Draws the coupon list from the view model's LiveData. The header, input, button and items are
 * read as Compose state, with defaults until the first value is posted. Each error event becomes a
 * message under the input row, and any new item list clears that message. Header rows are drawn as
 * titles and content rows as list items.
 */
package coupon.list

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.passenger.components.PassengerComponents
import app.passenger.components.ScreenScaffold
import app.passenger.components.model.ListItemConfig
import com.zoomtaxis.passengerapp.R
import cr.BookingState
import cr.ItemState
import cr.SearchHeaderState
import gr.ContentListItem
import gr.HeaderListItem
import theme.AppTheme
import theme.Dimens

/**
 * The coupon list: the promo code field with its add button, the last refused code's message, and
 * the coupons the view model lists.
 */
@Composable
fun CouponListScreen(viewModel: CouponListViewModelImpl) {
    // Each observeAsState starts from an empty default, so the screen draws an empty header,
    // field, button and list before the view model posts anything.
    val header by viewModel.getScreenState().observeAsState(SearchHeaderState())
    val input by viewModel.getInputState().observeAsState(ItemState())
    val button by viewModel.getButtonState().observeAsState(BookingState())
    val items by viewModel.getCouponItems().observeAsState(emptyList())
    // There is no default here, so errorEvent stays null until the first error is posted.
    val errorEvent by viewModel.errorEvents.observeAsState()
    // The shown message lives only in composition state; remember keeps it across recompositions
    // but loses it when the screen leaves composition.
    var error by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // Keyed on the event object, so the effect reruns only when a different event arrives, not on
    // every recomposition.
    LaunchedEffect(errorEvent) {
        errorEvent?.getContentIfNotHandled()?.let {
            // A CouponErrorState shows its own message. Any other error state, or one whose
            // message is null, falls back to the generic error title.
            error = (it as? CouponErrorState)?.message ?: context.getString(R.string.generic_error_title)
        }
    }
    // Any change to the item list clears the message. This also runs on first composition, when
    // error is already null.
    LaunchedEffect(items) { error = null }
    ScreenScaffold(scrollable = true, imeAware = true, showDivider = true, topBarState = header) {
        Row(Modifier.fillMaxWidth().padding(Dimens.screenPadding), verticalAlignment = Alignment.CenterVertically) {
            // The field is controlled: it shows input.text and only forwards edits to
            // onValueChanged. If onValueChanged is null, typing changes nothing on screen.
            OutlinedTextField(
                value = input.text.orEmpty(),
                onValueChange = { input.onValueChanged?.invoke(it) },
                label = { Text(input.inputHint.orEmpty()) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            // With a null onClick the button still renders and may be enabled, but a tap does
            // nothing.
            Button(onClick = { button.onClick?.invoke() }, enabled = button.isActive, modifier = Modifier.padding(start = Dimens.spacingSmall)) {
                Text(button.buttonTitle)
            }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = Dimens.screenPadding)) }
        // Items that are neither HeaderListItem nor ContentListItem match no branch and draw
        // nothing.
        items.forEach { item ->
            when (item) {
                is HeaderListItem -> Text(item.content.title, style = AppTheme.typography.title,
                    modifier = Modifier.padding(Dimens.screenPadding))
                is ContentListItem -> PassengerComponents.ListItem(ListItemConfig(item.content.title, item.content.descriptionText))
            }
        }
    }
}
