/*
 * Hosts the onboarding name step in a ComposeView. The system back button calls the view model's
 * requestClose, and the name screen is redrawn from screenState. updateState runs on every view
 * creation, before the content is set.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import theme.AppTheme

/**
 * The onboarding's name step: the name screen over its view model. Going back from it logs out.
 */
class OnboardingNameFragment : HiltViewModelFragment<OnboardingNameViewModel>(OnboardingNameViewModel::class.java) {

    /**
     * Throws ClassCastException if the component does not implement OnboardingFragmentInjector.
     */
    override fun inject(component: Any) = (component as OnboardingFragmentInjector).injectOnboardingName(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and recreated views do not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.requestClose() }
        viewModel.updateState()
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // observeAsState starts as null, so nothing is drawn until screenState holds a
                    // value.
                    viewModel.screenState.observeAsState().value?.let { state ->
                        NameScreen(viewModel.firstNameState.value, viewModel.lastNameState.value, state)
                    }
                }
            }
        }
    }
}
