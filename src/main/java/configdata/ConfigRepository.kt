package configdata

import navigation.NavigationParams
import result.FetchResult

/**
 * The navigation params the ride status gives a flow screen to start from.
 */
interface ConfigRepository {

    fun load(): FetchResult<NavigationParams>
}
