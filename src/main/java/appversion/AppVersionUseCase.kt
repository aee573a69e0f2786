package appversion

import appinfo.ApplicationInfoRepository
import configuration.ConfigurationRepository

/**
 * Reads the app's version, and whether the app asks for feedback on it.
 */
class AppVersionUseCase(
    private val applicationInfoRepository: ApplicationInfoRepository,
    private val configurationRepository: ConfigurationRepository,
) {

    /** Whether this version asks the signed-in user (userId) for feedback: while the region names a feedback page. */
    suspend fun isFeedbackVisibleForUser(userId: String): Boolean = feedbackUrl() != null

    /** The page the feedback entry opens. */
    suspend fun feedbackUrl(): String? = configurationRepository.getFeedbackUrl()
}
