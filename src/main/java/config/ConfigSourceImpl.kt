/*
 * A blocking, non-suspending pass-through that loads navigation params from the config repository.
 */
package config

import configdata.ConfigRepository
import configdata.ConfigRepositoryImpl
import navigationmodel.NavigationParams
import result.FetchResult

class ConfigSourceImpl(repository: ConfigRepositoryImpl): ConfigSource {

    private val repository: ConfigRepository = repository

    override fun load(): FetchResult<NavigationParams> = repository.load()
}
