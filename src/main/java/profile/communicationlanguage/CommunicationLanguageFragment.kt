/*
 * Hosts the communication language screen in a Compose view. The injector sets profileData.
 * Creating the view starts the language load on the view model, and the Compose screen then draws
 * whatever that view model publishes.
 */
package profile.communicationlanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di2.AccountFragmentInjector
import app.userprofile.ProfileData
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import theme.AppTheme

/** The communication language screen of the profile flow. */
class CommunicationLanguageFragment :
    HiltViewModelFragment<UserCommunicationLanguageViewModel>(UserCommunicationLanguageViewModel::class.java) {

    /**
     * Set by inject; it must be set before onCreateView runs, or reading it throws.
     */
    lateinit var profileData: ProfileData

    /**
     * Throws ClassCastException if the given component is not an AccountFragmentInjector.
     */
    override fun inject(component: Any) {
        (component as AccountFragmentInjector).injectCommunicationLanguage(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // profileData is both the list of offered languages and, through currentLanguage, the
        // passenger's own language. The load runs again each time the view is created.
        viewModel.loadLanguages(profileData, profileData::currentLanguage)
        return ComposeView(requireContext()).apply {
            setContent { AppTheme { CommunicationLanguageScreen(viewModel) } }
        }
    }
}
