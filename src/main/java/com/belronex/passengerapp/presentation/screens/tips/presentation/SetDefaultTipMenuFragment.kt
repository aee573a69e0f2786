package com.belronex.passengerapp.presentation.screens.tips.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zoomtaxis.passengerapp.R
import header.HeaderIconWithBackAction
import strings.getString
import text.asPlainStringResources
import tipcontent.SetDefaultTipContent
import app.presentation.tips.RequestDismissFunction
import app.presentation.tips.SetDefaultTipMenuViewModel
import tips.BaseSetDefaultTipMenuFragment
import toolbar.SearchHeaderState

/**
 * A [Fragment] that displays a menu for setting a default tip.
 *
 * This fragment uses a Compose-based UI to render the default tip menu and interacts
 * with a [SetDefaultTipMenuViewModel] to manage and retrieve the necessary data for
 * customizing the default tip. It also handles UI interactions such as back navigation
 * through a top app bar.
 */
class SetDefaultTipMenuFragment : BaseSetDefaultTipMenuFragment<SetDefaultTipMenuViewModel>(SetDefaultTipMenuViewModel::class.java) {

    /**
     * Called to render the UI for setting a default tip.
     *
     * This method is responsible for initializing ComposeView and setting up the main content
     * for the screen using a Compose-based UI. It integrates with the [SetDefaultTipMenuViewModel]
     * to handle logic related to the default tip being configured, and also defines a top app bar
     * with a back navigation action.
     *
     * The UI includes:
     * - A top app bar with a title (from the ViewModel) and a back button for navigating back.
     * - The main content defined through the [SetDefaultTipContent] composable, which is connected
     *   to the [SetDefaultTipMenuViewModel] for managing state and user interactions.
     *
     * @param inflater The [LayoutInflater] object used to inflate the layout.
     * @param container The parent view that this fragment should be attached to, if present.
     * @param savedInstanceState The previous saved state of the fragment (if applicable).
     * @return The inflated [View] for the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is discarded; the ComposeView below becomes the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel.apply {
            // postValue hands the header to the main thread asynchronously, so observers receive
            // it after this method returns.
            tipsState.postValue(
                SearchHeaderState(
                    title = getString(R.string.tips_screen_title).asPlainStringResources(),
                    navigationIcon = HeaderIconWithBackAction(
                        id = R.drawable.ic_arrow_left,
                        onClick = RequestDismissFunction(this)::invoke,
                    ),
                ),
            )
            setScreenMode(2)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                SetDefaultTipContent(viewModel)
            }
        }
    }

    /**
     * Lifecycle callback invoked after the fragment becomes visible.
     *
     * This method is called when the fragment's UI becomes interactive and visible to the user.
     * It invokes the `onScreenResumed()` method in the `SetDefaultTipMenuViewModel`.
     */
    override fun onResume() {
        super.onResume()
        // Called on every resume, including returns from other screens, not only the first time
        // the menu shows.
        viewModel.onScreenResumed()
    }
}
