/*
 * Draws the ride-history screen in Compose, first from RideHistoryViewModel's header, tab list and
 * selected index, then from the selected tab's own page view model. Taps on the header's optional
 * trailing action, on each tab and on each row go back to the view models. A row tap first reports
 * the selection and then hands the row's booking to the page's change handler. The selected index
 * is clamped to the tab range before use, and nothing below the header is drawn while there are no
 * tabs.
 */
package historylistui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.history.RideHistoryViewModel
import emptystate.EmptyState
import historylist.ListItem

/**
 * The ride history: the header, the tabs with their headings, and the selected tab's page: its
 * rows, or its empty state while it has none. A tap on a tab selects it in the view model; the
 * view model may move the selection itself. A tap on a row opens its booking.
 */
@Composable
fun HistoryListScreen(viewModel: RideHistoryViewModel) {
    // The header is null until its first emission, so the title falls back to an empty text and no
    // trailing icon is drawn.
    val header by viewModel.uiState.observeAsState()
    // The starting values are an empty tab list and index 0, so the first frame draws only the
    // header.
    val tabs by viewModel.tabsLiveData.observeAsState(emptyList())
    val selected by viewModel.tabSelection.observeAsState(0)

    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    header?.trailingAction?.let { action ->
                        Image(
                            painter = painterResource(action.drawable),
                            contentDescription = null,
                            modifier = Modifier.clickable { action.action() }
                        )
                    }
                    Text(text = header?.title ?: "", modifier = Modifier.padding(start = 16.dp))
                }
                if (tabs.isNotEmpty()) {
                    // A stale or out-of-range selection is clamped to the tab range. With 3 tabs,
                    // a selection of 5 shows tab 2 and a selection of -1 shows tab 0.
                    val selectedIndex = selected.coerceIn(0, tabs.size - 1)
                    TabRow(selectedTabIndex = selectedIndex) {
                        // A tap writes the index into tabSelection before calling selectTab, so
                        // the highlight follows the tap at once.
                        tabs.forEachIndexed { index, tab ->
                            Tab(
                                selected = index == selectedIndex,
                                onClick = {
                                    viewModel.tabSelection.value = index
                                    viewModel.selectTab(index)
                                },
                                text = { Text(tab.heading) }
                            )
                        }
                    }
                    // Each tab carries its own page view model, so switching tabs changes which
                    // page's streams are observed.
                    val page = tabs[selectedIndex].viewModel
                    // items holds the page's placeholder. The empty state shows only when there
                    // are no rows and the placeholder is an EmptyState; any other placeholder
                    // draws nothing.
                    val placeholder by page.items.observeAsState()
                    val rows by page.itemsLiveData.observeAsState(emptyList())
                    if (rows.isEmpty()) {
                        (placeholder as? EmptyState)?.let { empty ->
                            Column(modifier = Modifier.padding(16.dp)) {
                                Image(painter = drawablePainter(empty.iconResId), contentDescription = null)
                                Text(text = empty.text)
                            }
                        }
                    }
                    // All rows are composed at once in one scrolling column, not lazily.
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        rows.forEach { row ->
                            HistoryRow(row) {
                                // The selection is tracked before the booking goes to
                                // onBookingChanged; a row without a booking is only tracked.
                                page.trackOnItemSelected()
                                row.booking?.let(page.onBookingChanged)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A booking of a page: its date and status, its route, and its price. */
@Composable
private fun HistoryRow(row: ListItem, onClick: () -> Unit) {
    // The padding is applied after clickable, so the whole padded area responds to a tap.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Row {
            // weight(1f) lets the date take the free width, which pushes the status to the row's
            // end.
            Text(text = row.date, style = MaterialTheme.typography.labelMedium, modifier = Modifier.weight(1f))
            Text(text = row.status, style = MaterialTheme.typography.labelMedium)
        }
        Text(text = row.pickup, style = MaterialTheme.typography.bodyLarge)
        Text(text = row.destination, style = MaterialTheme.typography.bodyLarge)
        Text(text = row.price, style = MaterialTheme.typography.bodyMedium)
    }
}
