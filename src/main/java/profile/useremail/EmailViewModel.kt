/*
 * Holds the email screen's state: the form field, the toolbar, the save and resend button states
 * and a verification banner. Each edit goes through onEmailChanged, which validates the text and
 * enables save only for a valid address that differs from the saved one. Tapping save or resend
 * marks that button as loading and launches an IO coroutine that calls the use case. That
 * coroutine then clears loading and posts dialog or loader events. updateVerificationState asks
 * for the verification status and shows an alert banner, an info banner (removing the resend
 * button), or no banner.
 */
package profile.useremail

import events.EventChannel
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.trackEvent
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import component.BannerContent
import email.UpdateEmailUseCase
import email.UpdateEmailUseCaseImpl
import navigation.DismissCallback
import navigation.EmailSavedCallback
import profile.EmailDetails
import resend.ResendVerificationEmailUseCase
import resend.ResendVerificationEmailUseCaseImpl
import result.FetchResult
import state.BannerState
import state.BannerStyle
import state.ActionButtonState
import state.IconButtonState
import state.ProfileFormState
import state.SearchHeaderState
import strings.getString
import theme.Dimens
import tracking.EmailNotVerified
import tracking.EmailScreenEvent
import tracking.EmailVerified
import user.UserRepository
import user.UserRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import validation.EmailValidator
import validation.EmailValidatorImpl
import verification.EmailVerificationStatusUseCase
import verification.EmailVerificationStatusUseCaseImpl

/**
 * Simple form-style state. One email field that gates the save button
 * plus a resend-verification button.
 */
class EmailViewModel(
    app: Application,
    emailValidator: EmailValidatorImpl,
    userRepository: UserRepositoryImpl,
    updateEmailUseCase: UpdateEmailUseCaseImpl,
    verificationStatusUseCase: EmailVerificationStatusUseCaseImpl,
    eventLogger: EventChannel,
    resendEmailUseCase: ResendVerificationEmailUseCaseImpl,
    onSaveSuccess: EmailSavedCallback,
    dismissAction: DismissCallback,
) : BaseViewModel(app) {

    /**
     * Nullable. onEmailChanged copies each edit into its email and compares the input with its
     * savedEmail, so while it is null any valid input counts as changed.
     */
    var emailState: EmailDetails? = null

    /**
     * Constructor arguments are exposed again under their interface types, so the companion
     * functions and the extension coroutines in other files can reach them.
     */
    val emailValidator: EmailValidator = emailValidator
    val userRepository: UserRepository = userRepository
    val updateEmailUseCase: UpdateEmailUseCase = updateEmailUseCase
    val verificationStatusUseCase: EmailVerificationStatusUseCase = verificationStatusUseCase
    val eventLogger: EventChannel = eventLogger
    val resendEmailUseCase: ResendVerificationEmailUseCase = resendEmailUseCase
    val onSaveSuccess: () -> Unit = onSaveSuccess
    val dismissAction: () -> Unit = dismissAction

    /**
     * Null means no banner; updateVerificationState sets it to an alert, an info banner or null.
     */
    val dialogState = mutableStateOf(null as BannerState?)

    /**
     * Holds the typed email; saveEmailCoroutine reads its email when it runs.
     */
    val formState = mutableStateOf(ProfileFormState())
    val toolbarState = MutableLiveData<SearchHeaderState>()
    val resendState = MutableLiveData<ActionButtonState>()
    val saveState = MutableLiveData<ActionButtonState>()


    /**
     * Seeds the three LiveData values so the button handlers have a state to copy. Save starts
     * disabled until onEmailChanged sees a valid, changed address.
     */
    init {
        toolbarState.value = SearchHeaderState(
            title = getString(R.string.profile_screen_label_email),
            navigationIcon = IconButtonState(
                icon = R.drawable.ic_arrow_left,
                onClick = ::requestDismiss,
            ),
        )
        resendState.value = ActionButtonState(
            text = getString(R.string.addEmail_screen_button_resendVerificationEmail),
            isLoading = false,
            isEnabled = true,
            onClick = ::onRequestResendEmail,
        )
        saveState.value = ActionButtonState(
            text = getString(R.string.generic_save),
            isLoading = false,
            isEnabled = false,
            onClick = ::onRequestSaveEmail,
        )
    }

    /**
     * The copy is set before the launch, so the button shows loading at once on the calling
     * thread. If resendState is null, the copy is skipped and null is set.
     */
    private fun onRequestResendEmail() {
        val state = resendState.value
        resendState.setValue(state?.copy(isLoading = true))
        viewModelScope.launch(Dispatchers.IO) { resendEmailCoroutine() }
    }

    private fun onRequestSaveEmail() {
        val state = saveState.value
        saveState.setValue(state?.copy(isLoading = true))
        viewModelScope.launch(Dispatchers.IO) { saveEmailCoroutine() }
    }

    override fun requestDismiss() {
        dismissAction()
    }

    /**
     * Retry only records the screen event.
     */
    override fun onRetry() {
        trackAsync(eventLogger, EmailScreenEvent)
    }

    companion object {

        // Shows a verified or not-verified banner for the saved email.
        suspend fun updateVerificationState(viewModel: EmailViewModel, details: EmailDetails) {
            // Any result other than Success clears the banner and returns before anything is
            // tracked.
            val result = viewModel.verificationStatusUseCase.isEmailVerified()
            if (result !is FetchResult.Success) {
                viewModel.dialogState.value = null
                return
            }
            val isVerified = result.value
            // The verified or not-verified event is tracked even when no email is saved.
            trackEvent(viewModel.eventLogger, if (isVerified) EmailVerified else EmailNotVerified)
            // A banner appears only for a non-empty saved email. For example, savedEmail "" always
            // leaves dialogState null, whatever the status.
            if (details.savedEmail.isNotEmpty()) {
                if (!isVerified) {
                    viewModel.dialogState.value = BannerState(
                        BannerContent(
                            title = viewModel.getString(R.string.addEmail_screen_text_notVerified),
                            message = viewModel.getString(R.string.addEmail_screen_text_notVerifiedDetails),
                        ),
                        BannerStyle.Alert,
                    )
                } else {
                    viewModel.dialogState.value = BannerState(
                        BannerContent(
                            title = viewModel.getString(R.string.addEmail_screen_label_verified),
                            icon = IconButtonState(
                                icon = R.drawable.ic_confirm,
                                size = Dimens.iconSize,
                                contentDescription = viewModel.getString(R.string.profile_screen_email_verified_value_accessibility),
                            ),
                        ),
                        BannerStyle.Info,
                    )
                    // No resend button once the address is verified.
                    viewModel.resendState.postValue(null)
                }
            } else {
                viewModel.dialogState.value = null
            }
        }

        /**
         * Both handlers call this for every edit, including the empty string from
         * ClearEmailHandler. The form state and emailState are updated before validation, so the
         * field keeps the text even when it is invalid.
         */
        fun onEmailChanged(viewModel: EmailViewModel, value: String) {
            viewModel.formState.value = viewModel.formState.value.copy(email = value)
            viewModel.emailState?.email = value
            // Failure disables save at once with setValue. Success posts its update, so that
            // enabled flag changes on a later main-thread pass.
            when (viewModel.emailValidator.validate(value)) {
                is FetchResult.Failure -> {
                    viewModel.saveState.setValue(
                        viewModel.saveState.value?.copy(isEnabled = false)
                    )
                }
                is FetchResult.Success -> {
                    val isChanged = viewModel.emailState?.savedEmail != value
                    viewModel.saveState.postValue(
                        viewModel.saveState.value?.copy(isEnabled = isChanged)
                    )
                }
            }
        }
    }
}
