/*
 * Implements the ConfigRepository contract for loading the navigation params a flow screen starts
 * from.
 */
package configdata

import navigation.NavigationParams
import result.FetchResult

class ConfigRepositoryImpl : ConfigRepository {

    override fun load(): FetchResult<NavigationParams> = TODO("needs the ride-status API of the backend")
}
