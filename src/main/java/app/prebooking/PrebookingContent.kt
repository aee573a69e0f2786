/*
 * Draws the prebooking edit screen in Compose from the view model's LiveData and wraps it in a
 * ComposeView so a Java fragment can host it. PrebookingContent observes every state, and a
 * section appears only while its state is non-null. PrebookingRow draws the labelled rows, and
 * PrebookingIconButton draws the header and row actions. The payment selector's visibility is
 * local remembered state that the payment row turns on. Clicks call back into the view model or
 * into the handlers the states carry.
 */
package app.prebooking

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import com.zoomtaxis.passengerapp.R
import paymentdisplay.getTitleText
import state.IconButtonState
import state.ItemState
import theme.AppTheme

/**
 * The edit-prebooking screen: the header, the date row, the route rows (pickup, stops,
 * destination), the flight, vehicle and payment rows, the fare banner, the save button and cancel
 * booking, each drawn from the view model's state; the payment row opens the payment method
 * selector over the screen, whose choice goes into the prebooking. [onComponentUpdated] runs after
 * every composition.
 */
@Composable
fun PrebookingContent(
    viewModel: EditPrebookingViewModel,
    modifier: Modifier,
    onComponentUpdated: () -> Unit,
) {
    // Each observeAsState without an initial value yields null until its LiveData emits, so that
    // section stays hidden until then. Only the route list starts as an empty list.
    val header by viewModel.headerState.observeAsState()
    val dateItem by viewModel.dateItemState.observeAsState()
    val routeItems by viewModel.routeItemsState.observeAsState(emptyList())
    val flightItem by viewModel.flightInfoItemViewState.observeAsState()
    val vehicleItem by viewModel.vehicleClassViewState.observeAsState()
    val vehicleWarning by viewModel.statusMessage.observeAsState()
    val banner by viewModel.bannerState.observeAsState()
    val saveButton by viewModel.saveButtonState.observeAsState()
    val cancelButton by viewModel.cancelButtonState.observeAsState()
    val paymentMethod by viewModel.paymentMethodState.observeAsState()
    // This visibility belongs to the composition, not the view model: remember keeps it across
    // recompositions but not across recreation of the view.
    val showPaymentMethodSelector = remember { mutableStateOf(false) }

    AppTheme {
        Box {
            // The caller's modifier comes first, so its size rules apply before scrolling. The
            // padding after verticalScroll pads the scrolled content, not the viewport.
            Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                header?.let { state ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        state.navigationIcon?.let { PrebookingIconButton(it) }
                        Text(state.title, style = MaterialTheme.typography.titleLarge)
                    }
                }
                dateItem?.let { PrebookingRow(it, null) }
                // Each route entry carries its own trailing action. Rows keep the list's order.
                routeItems.forEach { PrebookingRow(it.item, it.action) }
                flightItem?.let { item ->
                    Text(item.text, Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(vertical = 12.dp))
                }
                // The row passes the item's own key to action, so the action receives that key.
                // defaultVehicleClassClickAction ignores the argument and forwards its captured
                // value instead.
                vehicleItem?.let { item ->
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable { item.action?.invoke(item.key) }
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(painterResource(item.icon), contentDescription = item.iconContentDescription)
                        Text(item.text, Modifier.padding(start = 8.dp))
                    }
                }
                vehicleWarning?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // The payment row is built here, not in the view model. Its label comes from a
                // string resource and its detail from the method's title for the current context.
                paymentMethod?.let { method ->
                    PrebookingRow(ItemState(value = stringResource(R.string.offer_screen_payment),
                        detail = method.getTitleText(LocalContext.current)) {
                        // The view model is told first, and then the selector is shown.
                        // HistoryEditPrebookingViewModel's showPaymentMethods does nothing, yet
                        // the selector still opens.
                        viewModel.showPaymentMethods()
                        showPaymentMethodSelector.value = true
                    }, null)
                }
                banner?.let { state ->
                    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        state.content.title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                        state.content.message?.let { Text(it) }
                    }
                }
                saveButton?.let { PrimaryButton(Modifier.fillMaxWidth(), it) }
                // A prebooking not yet booked (the confirmation's) has nothing to cancel.
                cancelButton?.takeIf { viewModel.booking?.id != null }?.let { state ->
                    TextButton(onClick = state.onClick, Modifier.fillMaxWidth(), enabled = state.isEnabled && !state.isLoading) {
                        Text(state.text)
                    }
                }
            }
            // The selector is drawn last in the Box, so it lies over the column. The handler is
            // remembered per view model, so recomposition reuses it.
            AnimatedVisibility(showPaymentMethodSelector.value, content = paymentMethodSelectorContent(
                paymentMethod, showPaymentMethodSelector, remember(viewModel) { SelectedItemHandler(viewModel) }))
        }
    }
    // SideEffect runs after each successful composition. prebookingView passes an empty callback
    // here.
    SideEffect { onComponentUpdated() }
}

/** A view drawing [PrebookingContent] of [viewModel], laid out with [modifier]. */
fun prebookingView(context: Context, viewModel: EditPrebookingViewModel, modifier: Modifier): View =
    ComposeView(context).apply { setContent { PrebookingContent(viewModel, modifier) {} } }

/** A row of the screen: its label over its value, an inline error, and an action at its end. */
@Composable
private fun PrebookingRow(item: ItemState, action: IconButtonState?) {
    // With no onClick, clickable is disabled, so the row takes no taps. The semantics set
    // contentDescription only when the item has one.
    Row(
        Modifier.fillMaxWidth()
            .clickable(enabled = item.onClick != null) { item.onClick?.invoke() }
            .semantics { item.contentDescription?.let { contentDescription = it } }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width left over after the action button.
        Column(Modifier.weight(1f)) {
            Text(item.value, style = MaterialTheme.typography.labelMedium)
            item.detail?.let { Text(it) }
            item.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
        action?.let { PrebookingIconButton(it) }
    }
}

@Composable
private fun PrebookingIconButton(state: IconButtonState) {
    // A null onClick leaves the button tappable, but a tap does nothing.
    IconButton(onClick = { state.onClick?.invoke() }) {
        Icon(painterResource(state.icon), contentDescription = state.contentDescription)
    }
}
