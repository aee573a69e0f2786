/*
 * Lists the finished ride's pickup, destination and name, one line each, and then its fare rows,
 * each with the label at the start and the value at the end; total rows are bold.
 */
package app.tripsummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.FareRow
import booking.BookingState

/**
 * The finished ride and its fare breakdown.
 */
@Composable
fun TripSummary(rideDetails: BookingState?, fareItems: List<FareRow>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // listOfNotNull drops any missing field, so a null rideDetails draws no text lines and
        // only the fare rows.
        listOfNotNull(rideDetails?.pickup?.description, rideDetails?.destination?.description, rideDetails?.displayName)
            .forEach { Text(it) }
        fareItems.forEach { row ->
            val weight = if (row.isTotal) FontWeight.Bold else null
            // SpaceBetween pushes the label to the start and the value to the end of the
            // full-width row.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(row.label, fontWeight = weight)
                Text(row.value, fontWeight = weight)
            }
        }
    }
}
