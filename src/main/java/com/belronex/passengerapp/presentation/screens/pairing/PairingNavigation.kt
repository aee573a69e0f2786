package com.belronex.passengerapp.presentation.screens.pairing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zoomtaxis.passengerapp.R

/**
 * The Pair & Pay steps in the booking screen's sheet (nav_graph_pairing), from the step [fragment]
 * shows; callable from any thread.
 */
class PairingNavigation(private val fragment: Fragment) {

    fun navigate(destination: Int, args: Bundle? = null) = onMain { fragment.findNavController().navigate(destination, args) }

    /** Back to the step before. */
    fun back() = onMain { fragment.findNavController().popBackStack() }

    /** Leaves Pair & Pay, back to the screen that started it. */
    fun leave() = onMain { fragment.findNavController().popBackStack(R.id.nav_graph_pairing, true) }

    private fun onMain(step: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (fragment.isAdded) step() }
    }
}

/** The fragment component is cast to this type to inject the Pair & Pay steps. */
interface PairingFragmentInjector {
    /** [fragment] is the PairingInfoSelectionFragment, whose view model is the module's own. */
    fun injectPairingInfoSelection(fragment: Fragment)
    fun injectPairingCodeValidation(fragment: PairingCodeValidationFragment)
    fun injectPairingFinalization(fragment: PairingFinalizationFragment)
}
