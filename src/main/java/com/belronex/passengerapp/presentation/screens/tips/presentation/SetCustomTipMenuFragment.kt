package com.belronex.passengerapp.presentation.screens.tips.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import tipcontent.SetCustomTipContent
import app.presentation.tips.SetCustomTipMenuViewModel
import tips.BaseSetCustomTipMenuFragment

/**
 * A [Fragment] that displays a menu for setting a custom tip amount.
 *
 * This fragment provides a Compose-based UI for setting a custom tip amount
 * using a [SetCustomTipMenuViewModel] for managing the business logic
 * and handling interactions related to setting custom tips.
 */
class SetCustomTipMenuFragment : BaseSetCustomTipMenuFragment<SetCustomTipMenuViewModel>(SetCustomTipMenuViewModel::class.java) {

    /**
     * Called to render the UI for setting a custom tip amount.
     *
     * This method initializes a Compose-based UI by creating a ComposeView
     * and setting the content using [SetCustomTipContent] composable, which integrates
     * with the [SetCustomTipMenuViewModel] for managing interactions.
     *
     * Before the UI is created, the `SetCustomTipMenuViewModel.setUpScreen()` method is invoked.
     *
     * @param inflater The [LayoutInflater] object used to inflate any views in the fragment.
     * @param container The parent view that this fragment's UI should be attached to, if present.
     * @param savedInstanceState The previous saved state of the fragment, if available.
     * @return The inflated view for the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // setUpScreen runs on every view creation and before the Compose content is set, so the
        // first composition sees its result.
        viewModel.setUpScreen()
        // The ComposeView is the whole fragment view; whatever super.onCreateView returned is
        // discarded.
        return ComposeView(requireContext()).apply {
            setContent {
                SetCustomTipContent(viewModel)
            }
        }
    }

    /**
     * Invoked when the fragment becomes resumed (visible to the user).
     *
     * Notifies the view model by calling the
     * [SetCustomTipMenuViewModel.onScreenResumed] method.
     */
    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not only on first display.
        viewModel.onScreenResumed()
    }
}
