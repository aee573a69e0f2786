package wq

import android.app.Application
import er.FlightInfoItem
import formatting.DateFormatter
import he.FlightInfo

object FlightInfoItems {

    /** The flight row: the flight number and, when known, its arrival time. */
    fun create(application: Application, flightInfo: FlightInfo, formatter: DateFormatter, onClick: () -> Unit): FlightInfoItem {
        val text = listOfNotNull(flightInfo.flightNumber, flightInfo.arrivalTime?.let { formatter.format(it) })
            .joinToString(" · ")
        return FlightInfoItem(text, onClick = onClick)
    }
}
