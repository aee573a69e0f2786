package configdata

import navigationmodel.NavigationParams
import result.FetchResult

/**
 * Where the navigation parameters a flow starts from are read.
 */
interface ConfigRepository {
    fun load(): FetchResult<NavigationParams>
}
