/*
 * Declares a synchronous load of NavigationParams wrapped in a FetchResult.
 */
package config

import navigationmodel.NavigationParams
import result.FetchResult

interface ConfigSource {

    fun load(): FetchResult<NavigationParams>
}
