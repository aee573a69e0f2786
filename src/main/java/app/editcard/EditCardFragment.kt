/*
 * Hosts the edit-card form as a full-screen Compose fragment: it injects itself on attach, then,
 * when loading starts, loads the card whose id the activity's navigation params carry.
 */
package app.editcard

import android.content.Context
import app.cards.FullScreenComposeFragment
import app.di2.PaymentFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import navigation.navigationParams
import rd.NavigationParams

/** The edit-card screen of EditCardFlowActivity, for the card its EditCardParams name. */
class EditCardFragment : FullScreenComposeFragment<EditCardFormViewModel>(EditCardFormViewModel::class.java) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as PaymentFragmentInjector).injectEditCard(this)
    }

    /**
     * Navigation params of any other kind leave the form without a card.
     */
    override fun startLoading() {
        super.startLoading()
        (requireActivity().navigationParams as? NavigationParams.EditCardParams)?.let { viewModel.load(it.id) }
    }
}
