/*
 * Hosts the ride history screens inside a navigation host. It inflates a data-bound layout, hands
 * it this activity as lifecycle owner along with the inherited view model, and starts loading. It
 * jumps to the prebooking details destination only on a fresh start, not on recreation, and passes
 * the whole intent extras bundle as that destination's arguments. Legacy activity results are
 * passed on to the newest child fragment of the nav host.
 */
package com.belronex.passengerapp.presentation.screens.history.presentation

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.binding.ActivityHistoryBaseBinding
import com.zoomtaxis.passengerapp.R
import history.BaseHistoryActivity
import history.HistoryViewModel

class HistoryActivity : BaseHistoryActivity<HistoryViewModel>() {

    lateinit var binding: ActivityHistoryBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHistoryBaseBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        // Runs on every creation, including recreation after a configuration change, unlike the
        // navigation below.
        viewModel.load()
        // Opened for one prebooking (PrebookingDetailsArguments' id): its details show over the tabs.
        if (savedInstanceState == null && intent.hasExtra("prebookingId")) {
            (supportFragmentManager.findFragmentById(R.id.activity_history_nav_host) as NavHostFragment).navController
                .navigate(R.id.historyPrebookingDetailsFragment, intent.extras)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to the last fragment of the nav host
        supportFragmentManager.findFragmentById(R.id.activity_history_nav_host)?.run {
            // For an empty fragment list the index is held at 0, so getOrNull returns null and
            // nothing is forwarded; with three fragments the one at index 2 gets the result.
            childFragmentManager.fragments.run { getOrNull((size - 1).coerceAtLeast(0)) }.let {
                it?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
