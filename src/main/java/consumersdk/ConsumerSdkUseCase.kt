package consumersdk

import android.app.Application
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.JourneySharingSession
import journeysharing.JourneySharingService
import repository.consumersdk.ConsumerSdkRepository
import result.EmptyResult

/**
 * Runs the journey-sharing sessions of the booking map over the consumer SDK repository.
 */
class ConsumerSdkUseCase(
    private val consumerSdkRepository: ConsumerSdkRepository,
) : JourneySharingService {

    private val sessions = HashMap<String, JourneySharingSession>()

    override fun getSession(tripId: String): JourneySharingSession? = sessions[tripId]

    override suspend fun startSession(activity: BookingActivity, application: Application, tripId: String): EmptyResult =
        TODO("needs the Fleet Engine provider id from the backend's configuration")

    override fun clearSessions() {
        sessions.values.forEach { it.stop() }
        sessions.clear()
    }
}
