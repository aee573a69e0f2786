package about

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.FeedbackTarget

/** The privacy policy row: its page, as the legal links give it. */
fun AboutViewModel.onPrivacyPolicyClicked() {
    onPrivacyPolicyClick(urlProvider.getPrivacyUrl())
}

/** The terms row: logged, then its page. */
fun AboutViewModel.onTermsAndConditionsClicked() {
    viewModelScope.launch(Dispatchers.IO) { termsAndConditionsClickCoroutine() }
}

/** The feedback row: the page the app version's check names. */
fun AboutViewModel.onGiveFeedbackClicked() {
    viewModelScope.launch(Dispatchers.IO) { remoteConfig.feedbackUrl()?.let { onNavigation(FeedbackTarget(it)) } }
}
