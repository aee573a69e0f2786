/*
 * Builds the state for a user profile screen. The toolbar, logout and delete-account buttons are
 * created once at construction, while the list of profile rows is filled in later. onRetry sends a
 * refresh request, fetches the communication languages and the account at the same time on the IO
 * dispatcher, then hands both results to applyUserProfile. On success, displayUserContentFields
 * and getUserFields build the rows, and the email confirmation check inside them suspends. Rows
 * are published with postValue because this work runs off the main thread.
 */
package app.userprofile

import android.app.Application
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ak.EmailConfirmationUseCase
import bc.RefreshRequest
import ck.UserDataRepository
import cr.BookingState
import cr.ItemState
import cr.SearchHeaderState
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import app.di.contentDescription
import result.FetchResult
import fr.ButtonState
import fr.IconState
import gh.PreferencesStore
import strings.getString
import hn.LanguageSupportChecker
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import events.EventChannel
import sd.UserData
import th.CommunicationLanguagesRepository
import ti.UserAccountRepository
import zb.toDisplayName

class UserProfileViewModel(
    application: Application,
    private val userAccount: UserAccountRepository,
    private val userData: UserDataRepository,
    private val eventChannel: EventChannel,
    private val emailConfirmationUseCase: EmailConfirmationUseCase,
    private val languageSupport: LanguageSupportChecker,
    private val communicationLanguages: CommunicationLanguagesRepository,
    private val preferences: PreferencesStore,
    private val onEditName: () -> Unit,
    private val onEditEmail: () -> Unit,
    private val onEditLanguage: () -> Unit,
    private val onDeleteAccount: () -> Unit
) : BaseViewModel(application) {

    val toolbarState = MutableLiveData<SearchHeaderState>().also {
        it.value = SearchHeaderState(
            title = getString(R.string.profile_screen_title).contentDescription,
            leftIconState = IconState(iconRes = R.drawable.ic_arrow_left, onItemClick = { onBackClick() })
        )
    }

    /**
     * Has no initial value, so observers get nothing until the first successful applyUserProfile
     * posts a list.
     */
    val userFields = MutableLiveData<List<ItemState>>()

    val logoutButtonState = MutableLiveData<BookingState>().also {
        it.value = BookingState(
            buttonTitle = getString(R.string.profile_screen_button_logout),
            iconState = null,
            isLoyaltyEnabled = false,
            clickAction = { presentLogout() }
        )
    }

    /**
     * The click goes through requestDismiss, which this class overrides to call onDeleteAccount.
     */
    val deleteAccountState = MutableLiveData<ButtonState>().apply {
        value = ButtonState(
            title = getString(R.string.delete_account_cta_title),
            isEnabled = true,
            onItemClick = { requestDismiss() }
        )
    }

    /**
     * Any caller of requestDismiss, including the delete-account button, ends up invoking the
     * onDeleteAccount callback.
     */
    override fun requestDismiss() {
        onDeleteAccount()
    }

    suspend fun applyUserProfile(
        userProfile: FetchResult<UserData>,
        languages: List<Locale>
    ) {
        // On Failure no rows are posted, so any list posted earlier stays in userFields.
        when (userProfile) {
            is FetchResult.Success -> {
                displayUserContentFields(userProfile.value, languages)
                // postValue is asynchronous, so this visibility change can be seen by observers
                // before the new rows arrive.
                updateVisibility(0)
            }
            is FetchResult.Failure -> updateVisibility(1)
        }
    }

    private suspend fun displayUserContentFields(
        userProfile: UserData,
        languages: List<Locale>
    ) {
        // The name row comes first, followed by the phone, email and optional language rows from
        // getUserFields.
        val fields = arrayListOf<ItemState>()

        val nameFields = arrayListOf(
            ItemState(
                label = getString(R.string.profile_screen_label_name),
                value = "${userProfile.nameDetails.firstName} ${userProfile.nameDetails.lastName}",
                contentDescription = getString(R.string.profile_screen_label_name).contentDescription,
                onItemClick = onEditName
            )
        )
        fields.addAll(nameFields)

        val userDataFields = getUserFields(userProfile, languages)

        fields.addAll(userDataFields)

        userFields.postValue(fields)
    }

    private suspend fun getUserFields(
        userProfile: UserData,
        languages: List<Locale>
    ): List<ItemState> = arrayListOf<ItemState>().apply {

            // normalizeNumber removes formatting, so "(555) 010-0000" becomes "5550100000", which
            // is then formatted for the device's country. If normalization gives an empty string,
            // or formatNumber returns null, the raw stored number is shown instead.
            add(element = ItemState(
                label = getString(R.string.profile_screen_label_phoneNumber),
                value = PhoneNumberUtils.normalizeNumber(userProfile.nameDetails.phoneNumber)
                    .takeIf { it.isNotEmpty() }
                    ?.let { PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) }
                    ?: userProfile.nameDetails.phoneNumber,
                contentDescription = getString(R.string.profile_screen_label_phoneNumber).contentDescription
            ))

            // With an empty email the row shows the add-email text plus an extra invoice label.
            // The confirmation state is fetched again each time rows are built.
            add(element = ItemState(
                label = getString(R.string.profile_screen_label_email),
                additionalInfoLabel = if (userProfile.nameDetails.email.isEmpty())
                    getString(R.string.profile_screen_text_invoiceByEmail) else null,
                value = userProfile.nameDetails.email.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.profile_screen_button_addEmail),
                contentDescription = getString(R.string.profile_screen_label_email).contentDescription,
                accessoryIconState = isEmailConfirmed().let { isConfirmed ->
                    when (isConfirmed) {
                        // A failed confirmation lookup gives no accessory icon at all. A confirmed
                        // email gets a check icon, and an unconfirmed one gets a warning icon.
                        null -> null
                        true -> IconState(
                            iconRes = R.drawable.ic_confirm,
                            accessibilityContentDescription = getString(R.string.profile_screen_email_verified_value_accessibility)
                        )
                        false -> IconState(
                            iconRes = R.drawable.ic_warning,
                            accessibilityContentDescription = getString(R.string.profile_screen_email_not_verified_value_accessibility)
                        )
                    }
                },
                onItemClick = onEditEmail,
            ))

            // A null locale turns into an empty tag here.
            val userLanguage = userProfile.nameDetails.locale?.toLanguageTag().orEmpty()

            val isLanguageSupported = languageSupport.isSupported(languageTag = userLanguage)

            // Only show the language row when the user's locale matches one of the offered languages
            if (isLanguageSupported && languages.any {
                    (it.toLanguageTag() == userProfile.nameDetails.locale?.toLanguageTag()
                            && userProfile.nameDetails.locale?.toLanguageTag() != null)
                            || (it.language == userProfile.nameDetails.locale?.language
                            && userProfile.nameDetails.locale?.language != null)
                        }) {
                add(element = ItemState(
                    label = getString(R.string.profile_screen_label_communicationLanguage),
                    value = userProfile.nameDetails.locale?.toDisplayName(),
                    contentDescription = getString(R.string.profile_screen_label_communicationLanguage).contentDescription,
                    onItemClick = onEditLanguage
                ))
            }
        }

    /**
     * Returns three states: true, false, or null when the use case fails.
     */
    private suspend fun isEmailConfirmed(): Boolean? = when (val confirmation = emailConfirmationUseCase()) {
        is FetchResult.Success -> confirmation.value
        is FetchResult.Failure -> null
    }

    override fun onRetry() {
        // The refresh event is sent in its own coroutine, so the fetches below do not wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(RefreshRequest.REFRESH)
        }

        updateVisibility(2)

        viewModelScope.launch(Dispatchers.IO) {
            // Both async calls start before either is awaited, so the two fetches run
            // concurrently.
            val communicationLanguagesDeferred = viewModelScope.async(Dispatchers.IO) {
                communicationLanguages.fetch()
            }

            val userProfile = viewModelScope.async(Dispatchers.IO) {
                userAccount.fetch(true)
            }

            // A failed language fetch gives an empty list, which hides the language row while the
            // other rows still show.
            val languagesSupported = when (val response = communicationLanguagesDeferred.await()) {
                is FetchResult.Success -> response.value.toMutableList()
                is FetchResult.Failure -> mutableListOf()
            }

            // Runs on the IO dispatcher, which is why the rows are published with postValue rather
            // than a direct assignment.
            applyUserProfile(
                userProfile = userProfile.await(),
                languages = languagesSupported
            )
        }
    }
}
