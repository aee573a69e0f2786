package appversion

import appinfo.ApplicationInfoRepository
import session.SessionStore

/**
 * Gives the installed app's version; the About screen holds it as its session store.
 */
class AppVersionProvider(
    private val applicationInfoRepository: ApplicationInfoRepository,
) : SessionStore
