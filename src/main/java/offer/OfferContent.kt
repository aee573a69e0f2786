/*
 * Turns the offer view model's LiveData sheet state into a scrolling Compose column. Every tap
 * goes back to the view model, except the all-vehicles row, which navigates by itself. offerItem
 * maps each FleetOffer to the OfferItem a card draws. formatFare renders amounts with the
 * platform's currency format, and OfferRow is the shared label-and-value row, clickable only when
 * it is given a handler. Data flows one way: the view model publishes sheetState, this file reads
 * it, and choosing an offer writes back into selectedOffer.
 */
package offer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.addresssearch.BookingAddressField
import app.booking.offer.OfferSheetState
import app.booking.offer.OfferViewModelImpl
import app.button.ButtonConfig
import app.components.PrimaryButton
import app.offer.LabeledOfferCard
import com.belronex.core.domain.model.payment.DomainCard
import com.zoomtaxis.passengerapp.R
import fe.Fare
import formatting.LocalizedDateFormatter
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Currency
import offers.OfferItem
import paymentdisplay.getTitleText
import theme.AppTheme
import wd.FleetOffer

/**
 * Content of the offer sheet. It draws the view model's sheet state: the
 * route's address rows, the pickup time ("as soon as possible" or the prebooked time), each fleet's vehicle classes with their fares (the chosen one marked), and
 * the rows of the booking's options (payment too), and the book button. Its back arrow closes the offer through the view model
 * (onOfferScreenDismissed); onDismiss, the booking screen's requestDismiss, has nothing to close.
 */
@Composable
fun OfferContent(viewModel: OfferViewModelImpl, onDismiss: () -> Unit) {
    // Until the LiveData emits, a default OfferSheetState is drawn, so the first frame shows its
    // defaults rather than nothing.
    val state by viewModel.sheetState.observeAsState(OfferSheetState())
    // Captured here for the all-vehicles click, which looks up the NavController from this view.
    val view = LocalView.current
    AppTheme {
        // Padding comes after verticalScroll, so it sits inside the scrolled content.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = viewModel::onDismissClicked) {
                    Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null)
                }
                Text(stringResource(R.string.offer_screen_title), style = MaterialTheme.typography.titleLarge)
            }
            OfferRow(stringResource(R.string.generic_header_pickup), state.pickup) {
                viewModel.onAddressClicked(BookingAddressField.PICKUP)
            }
            // Stops get no click handler, so OfferRow leaves them untappable.
            state.stops.forEach { stop -> OfferRow(stringResource(R.string.generic_header_via), stop, null) }
            // The add-stop row shows only its label, since its value is null.
            if (state.canAddStop) {
                OfferRow(stringResource(R.string.offer_screen_add_stop), null) { viewModel.onAddressClicked(BookingAddressField.VIA) }
            }
            OfferRow(stringResource(R.string.generic_header_destination), state.destination) {
                viewModel.onAddressClicked(BookingAddressField.DESTINATION)
            }
            // A null pickupTime is shown with the "as soon as possible" text.
            OfferRow(
                stringResource(R.string.generic_header_date_time),
                state.pickupTime?.let(LocalizedDateFormatter()::format) ?: stringResource(R.string.prebook_when_asap_status),
                viewModel::onWhenClicked,
            )
            // Order matters: loading wins over an error, and fleets show only when neither
            // applies. For example, loading with an error set still shows only the spinner.
            when {
                state.isLoading -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
                // orEmpty gives Text the String it needs; this branch runs only when error is
                // non-null.
                state.error != null -> Text(state.error.orEmpty(), modifier = Modifier.padding(vertical = 16.dp))
                else -> state.fleets.forEach { fleet ->
                    fleet.name?.let { Text(it, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp)) }
                    // Each card comes from offerItem, which also reads the current selection from
                    // state.
                    fleet.offers.forEach { offer -> LabeledOfferCard(Modifier.padding(vertical = 4.dp), offerItem(offer, state, viewModel)) }
                }
            }
            // Built from fleets even while loading or in error, so the all-vehicles row follows
            // whatever fleets the state holds.
            val offers = state.fleets.flatMap { it.offers }
            if (offers.isNotEmpty()) {
                OfferRow(stringResource(R.string.offer_screen_all_vehicles), null) {
                    // The flattened offers go into the Bundle under offerVehicles, wrapped in an
                    // ArrayList that bundleOf stores as Serializable.
                    view.findNavController().navigate(R.id.nav_graph_booking_vehicle_list, bundleOf("offerVehicles" to ArrayList(offers)))
                }
            }
            // Blank notes count as absent, so a note of only spaces shows just the label.
            OfferRow(stringResource(R.string.offer_screen_notes), state.notes?.takeIf { it.isNotBlank() }, viewModel::onNotesClicked)
            // Shows the number with the short local arrival time when both exist, the bare number
            // when there is no time, and nothing without a number.
            OfferRow(
                stringResource(R.string.offer_screen_flight),
                state.flightInfo?.flightNumber?.let { number ->
                    state.flightInfo?.arrivalTime?.let { time ->
                        stringResource(R.string.offer_screen_flight_format, number, time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)))
                    } ?: number
                },
                viewModel::onFlightClicked,
            )
            // Tappable only for a card: takeIf yields null otherwise, and OfferRow then adds no
            // click.
            OfferRow(
                stringResource(R.string.offer_screen_payment),
                state.paymentMethod?.getTitleText(LocalContext.current) ?: stringResource(R.string.booking_screen_button_selectPaymentMethod),
                viewModel::onPaymentClicked.takeIf { state.paymentMethod is DomainCard },
            )
            // This row always offers the choice of a payment method, whatever is already set.
            OfferRow(stringResource(R.string.booking_screen_button_selectPaymentMethod), null, viewModel::onSelectPaymentClicked)
            // Book stays disabled until state holds a selected offer.
            PrimaryButton(Modifier.fillMaxWidth().padding(top = 16.dp),
                ButtonConfig(stringResource(R.string.offer_screen_book), enabled = state.selected != null, onClick = viewModel::book))
        }
    }
}

/**
 * A vehicle class as its card shows it: its fare at the end, and "Selected" under it when it is
 * the chosen one; its description says the same ("XL, €12.00, Selected").
 */
@Composable
private fun offerItem(offer: FleetOffer, state: OfferSheetState, viewModel: OfferViewModelImpl): OfferItem {
    // No fare text when the offer has no fare or its fare has no amount.
    val fare = offer.fare?.let { formatFare(it, state.currency) }
    // Compared by id, so an equal-id offer from a newer state is still marked as chosen.
    val selected = if (offer.id == state.selected?.id) stringResource(R.string.offer_screen_selected) else null
    // The description skips null parts. For example, an offer titled XL with no fare that is not
    // selected reads just "XL". The seat count both picks the plural form and fills it in.
    return OfferItem(
        id = offer.id,
        title = offer.title,
        onSelect = { viewModel.selectedOffer.value = offer },
        vehicleType = pluralStringResource(R.plurals.prebook_vehicle_seats, offer.seats, offer.seats),
        vehicleName = offer.name.orEmpty(),
        detail = fare,
        detailSubtitle = selected,
        description = listOfNotNull(offer.title, fare, selected).joinToString(", "),
    )
}

/** A fare's amount in the currency of the quote (or as a plain number when it has none). */
fun formatFare(fare: Fare, currency: String?): String? = fare.amount?.let { amount ->
    NumberFormat.getCurrencyInstance().apply { currency?.takeIf { it.isNotEmpty() }?.let { this.currency = Currency.getInstance(it) } }
        .format(amount)
}

/** A row of the sheet: its label, and the value under it when there is one. */
@Composable
private fun OfferRow(label: String, value: String?, onClick: (() -> Unit)?) {
    // Only rows given a handler take clicks.
    val modifier = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }
    Column(modifier.padding(vertical = 10.dp)) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        // A null value draws only the label.
        value?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
    }
}
