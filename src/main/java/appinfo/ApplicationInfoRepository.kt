package appinfo

import android.app.Application

/**
 * Information about the installed app.
 */
class ApplicationInfoRepository(
    private val application: Application,
)
