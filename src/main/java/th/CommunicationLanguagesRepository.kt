package th

import java.util.Locale
import result.FetchResult

/**
 * The languages the user can pick for communication.
 */
interface CommunicationLanguagesRepository {
    suspend fun fetch(): FetchResult<List<Locale>>
}
