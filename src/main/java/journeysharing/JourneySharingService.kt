package journeysharing

import android.app.Application
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.JourneySharingSession
import result.EmptyResult

/**
 * The live sessions that show a trip's driver and route on the booking map.
 */
interface JourneySharingService {

    fun getSession(tripId: String): JourneySharingSession?

    suspend fun startSession(activity: BookingActivity, application: Application, tripId: String): EmptyResult

    fun clearSessions()
}
