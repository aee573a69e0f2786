package configdata

import navigationmodel.NavigationParams
import result.FetchResult

/**
 * Reads the navigation parameters from the backend's configuration.
 */
class ConfigRepositoryImpl : ConfigRepository {
    override fun load(): FetchResult<NavigationParams> =
        TODO("needs the configuration API of the backend")
}
