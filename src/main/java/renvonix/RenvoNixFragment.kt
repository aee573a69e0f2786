/*
 * Hosts the RenvoNix Compose screen in a Hilt fragment that is injected from the account fragment
 * component.
 */
package renvonix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di2.AccountFragmentInjector
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment

/** The name screen of the profile flow; it loads the names as it opens. */
class RenvoNixFragment : HiltViewModelFragment<RenvoNixViewModel>(RenvoNixViewModel::class.java) {

    /**
     * The component must be an AccountFragmentInjector; any other component makes the cast throw.
     */
    override fun inject(component: Any) {
        (component as AccountFragmentInjector).injectRenvoNix(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // onRetry is called on each view creation, including a return from the back stack, before
        // the screen is composed.
        viewModel.onRetry()
        return ComposeView(requireContext()).apply { setContent { RenvoNixScreen(viewModel) } }
    }
}
