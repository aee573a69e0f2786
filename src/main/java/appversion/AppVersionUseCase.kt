package appversion

import appinfo.ApplicationInfoRepository

/**
 * Reads the app's version.
 */
class AppVersionUseCase(
    private val applicationInfoRepository: ApplicationInfoRepository,
) {

    /** Whether this version asks the signed-in user (userId) for feedback on the app. */
    fun isFeedbackVisibleForUser(userId: String): Boolean = TODO("needs the remote config of the backend")
}
