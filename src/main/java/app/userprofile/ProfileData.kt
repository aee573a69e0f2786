package app.userprofile

import ak.EmailConfirmationUseCase
import ck.UserDataRepository
import gh.PreferencesStore
import hn.LanguageSupportChecker
import java.util.Locale
import result.FetchResult
import sd.NameDetails
import sd.UserData
import th.CommunicationLanguagesRepository
import ti.UserAccountRepository
import user.Profile
import user.UserRepository

/**
 * The profile screen's data over the backend's user API: the profile (kept from its last fetch for
 * the e-mail's verification), the languages offered, and which of them the app supports.
 */
class ProfileData(private val users: UserRepository) : UserAccountRepository, EmailConfirmationUseCase,
    CommunicationLanguagesRepository, LanguageSupportChecker, UserDataRepository, PreferencesStore {

    @Volatile private var profile: Profile? = null
    @Volatile private var languages: List<Locale> = emptyList()

    override suspend fun fetch(forceRefresh: Boolean): FetchResult<UserData> {
        val result = profile?.takeUnless { forceRefresh }?.let { FetchResult.Success(it) } ?: users.getProfile()
        return when (result) {
            is FetchResult.Success -> {
                profile = result.value
                with(result.value) {
                    FetchResult.Success(UserData(NameDetails(firstName, lastName, phoneNumber, email, language?.let(Locale::forLanguageTag))))
                }
            }
            is FetchResult.Failure -> result
        }
    }

    override suspend fun invoke(): FetchResult<Boolean> = when (val result = profile?.let { FetchResult.Success(it) } ?: users.getProfile()) {
        is FetchResult.Success -> FetchResult.Success(result.value.emailVerified)
        is FetchResult.Failure -> result
    }

    override suspend fun fetch(): FetchResult<List<Locale>> = when (val result = users.getLanguages()) {
        is FetchResult.Success -> FetchResult.Success(result.value.map(Locale::forLanguageTag).also { languages = it })
        is FetchResult.Failure -> result
    }

    /** A language the backend offers, by its language alone. */
    override fun isSupported(languageTag: String): Boolean =
        languages.any { it.language == Locale.forLanguageTag(languageTag).language }
}
