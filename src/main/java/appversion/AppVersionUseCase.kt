package appversion

import appinfo.ApplicationInfoRepository

/**
 * Reads the app's version.
 */
class AppVersionUseCase(
    private val applicationInfoRepository: ApplicationInfoRepository,
)
