/*
 * Hosts the Compose profile screen inside a fragment. inject fills accountDeletion from the
 * component, onCreateView hands it and the view model to UserProfileScreen, and onResume asks the
 * view model to load again.
 */
package app.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di2.AccountFragmentInjector
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import theme.AppTheme

/** The profile screen, the start of the profile flow; it loads the profile on each resume. */
class UserProfileFragment : HiltViewModelFragment<UserProfileViewModel>(UserProfileViewModel::class.java) {

    /**
     * inject must set this before onCreateView reads it; a lateinit property read while unset
     * throws.
     */
    lateinit var accountDeletion: AccountDeletion

    override fun inject(component: Any) {
        (component as AccountFragmentInjector).injectUserProfile(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // The same AccountDeletion is shared by the screen's buttons and its confirmation
            // dialog.
            setContent { AppTheme { UserProfileScreen(viewModel, accountDeletion) } }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen of the flow loads the
        // profile again.
        viewModel.onRetry()
    }
}
