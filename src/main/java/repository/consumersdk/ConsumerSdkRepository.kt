/*
 * Contract for starting the transport ConsumerApi for a provider and returning the outcome as a
 * FetchResult.
 */
package repository.consumersdk

import android.app.Application
import com.google.android.libraries.mapsplatform.transportation.consumer.ConsumerApi
import result.FetchResult

interface ConsumerSdkRepository {
    suspend fun initialize(app: Application, providerId: String): FetchResult<ConsumerApi>
}
