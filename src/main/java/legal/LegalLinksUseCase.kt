package legal

import usersettings.UserSettingsRepository

/**
 * The links to the terms and the privacy policy in the user's language.
 */
class LegalLinksUseCase(
    private val userSettingsRepository: UserSettingsRepository,
) {

    suspend fun getTermsUrl(): String = TODO("needs the remote config of the backend")
}
