/*
 * Starts and stops journey-sharing sessions for the booking map. startSession looks up the Fleet
 * Engine project id, initializes the consumer SDK repository with it, then, on the main thread,
 * gets the trip's model by its resource name and starts a TripSession on it. Sessions are kept by
 * trip id so getSession can return them, and clearSessions stops them all.
 */
package consumersdk

import android.app.Application
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.JourneySharingSession
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.TripSession
import configuration.ConfigurationRepository
import journeysharing.JourneySharingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.consumersdk.ConsumerSdkRepository
import result.EmptyResult
import result.FetchResult

/**
 * Runs the journey-sharing sessions of the booking map over the consumer SDK repository: a trip's
 * session follows its trip model in the configuration's Fleet Engine project.
 */
class ConsumerSdkUseCase(
    private val consumerSdkRepository: ConsumerSdkRepository,
    private val configurationRepository: ConfigurationRepository,
) : JourneySharingService {

    /**
     * A plain HashMap, written on the main thread in startSession. A second start for the same
     * trip replaces the earlier entry.
     */
    private val sessions = HashMap<String, JourneySharingSession>()

    override fun getSession(tripId: String): JourneySharingSession? = sessions[tripId]

    override suspend fun startSession(activity: BookingActivity, application: Application, tripId: String): EmptyResult {
        // Without a project id the call fails before the SDK is touched.
        val projectId = configurationRepository.getFleetEngineProjectId() ?: return EmptyResult.Failure()
        // Initialization runs in the caller's context; only the model lookup and the session start
        // move to the main thread.
        return when (val api = consumerSdkRepository.initialize(application, projectId)) {
            is FetchResult.Success -> withContext(Dispatchers.Main) {
                // For example, project p1 and trip t9 give the name providers/p1/trips/t9.
                val model = api.value.tripModelManager.getTripModel("providers/$projectId/trips/$tripId")
                sessions[tripId] = TripSession(model, null).apply { start() }
                // Returned from inside withContext, so the caller resumes only after the session
                // has started.
                EmptyResult.Success
            }
            is FetchResult.Failure -> EmptyResult.Failure(api.error)
        }
    }

    /**
     * Every session is stopped before the map is emptied, so none keeps running without a
     * reference.
     */
    override fun clearSessions() {
        sessions.values.forEach { it.stop() }
        sessions.clear()
    }
}
