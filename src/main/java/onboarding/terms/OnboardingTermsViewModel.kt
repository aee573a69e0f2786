/*
 * Backs the onboarding terms screen by holding the injected repository, config use case, link
 * providers and navigation actions under interface or function types for the screen to call.
 * refresh records a TermsScreenViewed event, requestClose runs the finish action, and onSubmit
 * records acceptance and then advances. Background work runs in viewModelScope on Dispatchers.IO,
 * so it is cancelled along with the view model.
 */
package onboarding.terms

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import config.ConfigUseCase
import config.ConfigUseCaseImpl
import config.execute
import data.TermsRepository
import data.TermsRepositoryImpl
import events.TermsAccepted
import events.TermsScreenViewed
import kotlinx.coroutines.launch
import linkproviders.PrivacyLinkProvider
import linkproviders.TermsLinkProvider
import links.LinkProvider
import navigation.FinishOnboardingAction
import navigation.OpenLinkAction
import navigation.SubmitTermsAction
import kotlinx.coroutines.Dispatchers

class OnboardingTermsViewModel(
    application: Application,
    repository: TermsRepositoryImpl,
    configUseCase: ConfigUseCaseImpl,
    termsLinkProvider: TermsLinkProvider,
    privacyLinkProvider: PrivacyLinkProvider,
    submitAction: SubmitTermsAction,
    onLinkClick: OpenLinkAction,
    onFinish: FinishOnboardingAction
) : BaseViewModel(application) {
    val repository: TermsRepository = repository
    val configUseCase: ConfigUseCase = configUseCase
    val termsLinkProvider: LinkProvider = termsLinkProvider
    val privacyLinkProvider: LinkProvider = privacyLinkProvider
    /**
     * Held as a suspend function so onSubmit can call it inside its coroutine and wait for it to
     * finish before sending the event.
     */
    val submitAction: suspend () -> Unit = submitAction
    val onLinkClick: (String) -> Unit = onLinkClick
    val onFinish: () -> Unit = onFinish

    override fun requestClose() {
        this.onFinish.invoke()
    }

    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            configUseCase.execute(TermsScreenViewed)
        }
    }

    fun onSubmit() {
        updateVisibility(2)
        // The three steps run one after another in a single coroutine: the repository records
        // acceptance, then submitAction runs, then TermsAccepted is sent. If one step throws, the
        // steps after it do not run.
        viewModelScope.launch(Dispatchers.IO) {
            repository.acceptTerms()
            submitAction()
            configUseCase.execute(TermsAccepted)
        }
    }
}
