package onboarding.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import onboarding.OnboardingFragmentInjector
import theme.AppTheme

/**
 * The onboarding's terms step: the terms screen over its view model, which reports the screen
 * once it is shown. Going back from it leaves the step.
 */
class OnboardingTermsFragment : HiltViewModelFragment<OnboardingTermsViewModel>(OnboardingTermsViewModel::class.java) {

    override fun inject(component: Any) = (component as OnboardingFragmentInjector).injectOnboardingTerms(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.requestClose() }
        if (savedInstanceState == null) viewModel.refresh()
        return ComposeView(requireContext()).apply {
            setContent { AppTheme { TermsScreen(viewModel) } }
        }
    }
}
