package profile.useremail

import a6.y_2
import analytics.EventTracker
import analytics.EventTrackerImpl
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.trackEvent
import com.belronex.passengerapp.presentation.base.trackEventAsync
import com.zoomtaxis.passengerapp.R
import component.BannerContent
import component.IconState
import dimens.Dimens
import email.UpdateEmailUseCase
import email.UpdateEmailUseCaseImpl
import app.di.GeoDistance
import ha.a1_2
import navigation.DismissCallback
import navigation.EmailSavedCallback
import profile.NameDetails
import resend.ResendVerificationEmailUseCase
import resend.ResendVerificationEmailUseCaseImpl
import result.FetchResult
import s2.f_2
import state.BannerState
import state.BannerStyle
import state.BookingState
import state.ProfileFormState
import state.SearchHeaderState
import strings.getString
import tracking.EmailNotVerified
import tracking.EmailScreenEvent
import tracking.EmailVerified
import user.UserRepository
import user.UserRepositoryImpl
import ux.p0_2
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
    verificationService: UpdateEmailUseCaseImpl,
    verificationStatusUseCase: EmailVerificationStatusUseCaseImpl,
    progressController: EventTrackerImpl,
    resendEmailUseCase: ResendVerificationEmailUseCaseImpl,
    onSaveSuccess: EmailSavedCallback,
    dismissAction: DismissCallback,
) : BaseViewModel(app) {

    var emailState: NameDetails? = null

    val emailValidator: EmailValidator = emailValidator
    val userRepository: UserRepository = userRepository
    val verificationService: UpdateEmailUseCase = verificationService
    val verificationStatusUseCase: EmailVerificationStatusUseCase = verificationStatusUseCase
    val progressController: EventTracker = progressController
    val resendEmailUseCase: ResendVerificationEmailUseCase = resendEmailUseCase
    val onSaveSuccess: () -> Unit = onSaveSuccess
    val dismissAction: () -> Unit = dismissAction

    val dialogState = androidx.appcompat.widget.q_2.C0(null as BannerState?)

    val formState = androidx.appcompat.widget.q_2.C0(ProfileFormState())
    val toolbarState = MutableLiveData<SearchHeaderState>()
    val resendState = MutableLiveData<BookingState>()
    val saveState = MutableLiveData<BookingState>()


    init {
        toolbarState.value = SearchHeaderState(
            title = GeoDistance.from(getString(R.string.profile_screen_label_email)),
            actionAfter = IconState(
                resourceId = R.drawable.ic_arrow_left,
                action = ::requestDismiss,
            ),
        )
        resendState.value = BookingState(
            label = getString(R.string.addEmail_screen_button_resendVerificationEmail),
            isLoading = false,
            isEnabled = true,
            action = ::onRequestResendEmail,
        )
        saveState.value = BookingState(
            label = getString(R.string.generic_save),
            isLoading = false,
            isEnabled = false,
            action = ::onRequestSaveEmail,
        )
    }

    private fun onRequestResendEmail() {
        val state = resendState.value
        resendState.setValue(state?.copy(isLoading = true))
        y_2.n0(a1_2.S(this), p0_2.b) { resendEmailCoroutine() }
    }

    private fun onRequestSaveEmail() {
        val state = saveState.value
        saveState.setValue(state?.copy(isLoading = true))
        y_2.n0(a1_2.S(this), p0_2.b) { saveEmailCoroutine() }
    }

    override fun requestDismiss() {
        dismissAction()
    }

    override fun onRetry() {
        trackEventAsync(this, progressController, EmailScreenEvent)
    }

    companion object {

        // Shows a verified or not-verified banner for the saved email.
        suspend fun updateVerificationState(viewModel: EmailViewModel, details: NameDetails) {
            val result = viewModel.verificationStatusUseCase.isEmailVerified()
            if (result !is FetchResult.Success) {
                viewModel.dialogState.value = null
                return
            }
            val isVerified = result.value
            trackEvent(viewModel.progressController, if (isVerified) EmailVerified else EmailNotVerified)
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
                            icon = IconState(
                                resourceId = R.drawable.ic_confirm,
                                size = f_2(Dimens.iconSize),
                                contentDescription = viewModel.getString(R.string.profile_screen_email_verified_value_accessibility),
                            ),
                        ),
                        BannerStyle.Info,
                    )
                    val state = viewModel.resendState.value
                    viewModel.resendState.postValue(state?.copy(isVisible = false))
                }
            } else {
                viewModel.dialogState.value = null
            }
        }

        fun onEmailChanged(viewModel: EmailViewModel, value: String) {
            viewModel.formState.value = viewModel.formState.value.copy(email = value)
            viewModel.emailState?.email = value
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
