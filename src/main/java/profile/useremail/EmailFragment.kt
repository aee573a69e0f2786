/*
 * Hosts the e-mail screen in a Compose view. Injection goes through the account injector, and each
 * new view starts a profile load before the screen is drawn.
 */
package profile.useremail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di2.AccountFragmentInjector
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import theme.AppTheme

/** The e-mail screen of the profile flow. */
class EmailFragment : HiltViewModelFragment<EmailViewModel>(EmailViewModel::class.java) {

    /**
     * Throws ClassCastException if the given component is not an AccountFragmentInjector.
     */
    override fun inject(component: Any) {
        (component as AccountFragmentInjector).injectEmail(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so the form is refilled from the profile each time.
        viewModel.load()
        return ComposeView(requireContext()).apply {
            setContent { AppTheme { EmailScreen(viewModel) } }
        }
    }
}
