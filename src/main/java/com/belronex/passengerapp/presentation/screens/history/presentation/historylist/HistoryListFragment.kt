/*
 * Builds the ride history list in Compose over a view model supplied by the base fragment. On each
 * view creation it posts a header with a title and a left-arrow action, and picks a visibility by
 * whether this is the first load. It also selects tabs in a loop and attaches dismiss handlers to
 * the three tab models. While started it sets the status bar colour, and on stop it asks the
 * hosting activity to recompute its theme. Resume retries, and pause clears the selected tab's
 * load job.
 */
package com.belronex.passengerapp.presentation.screens.history.presentation.historylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import com.belronex.passengerapp.presentation.base.BaseActivity
import com.zoomtaxis.passengerapp.R
import header.SearchHeaderState
import headeraction.HeaderAction
import historylist.BaseHistoryListFragment
import app.history.UpcomingRidesTabReady
import app.history.ActiveRidesTabReady
import app.history.YourRidesTabReady
import app.history.RideHistoryDismissRef
import app.history.RideHistoryViewModel
import historylistui.HistoryListScreen
import text.formatTitle
import util.getString

class HistoryListFragment : BaseHistoryListFragment<RideHistoryViewModel>(RideHistoryViewModel::class.java) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel.apply {
            uiState.postValue(
                SearchHeaderState(
                    title = formatTitle(getString(this, R.string.history_screen_title)),
                    trailingAction = HeaderAction(drawable = R.drawable.ic_arrow_left, action = RideHistoryDismissRef(this))
                )
            )

            // The first view creation on this view model uses visibility 2 and sets firstLoad;
            // every later one uses 0.
            if (!firstLoad) {
                updateVisibility(2)
                firstLoad = true
            } else {
                updateVisibility(0)
            }

            // Runs requiredCompletions - 1 times: with 3 it selects tab 0 and then tab 1, and with
            // 1 or less it selects nothing.
            for (completion in 0 until requiredCompletions - 1) {
                selectTab(completion)
            }

            upcomingRides.onDismiss = UpcomingRidesTabReady(this)
            activeRides.onDismiss = ActiveRidesTabReady(this)
            yourRides.onDismiss = YourRidesTabReady(this)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                HistoryListScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onRetry()
    }

    override fun onPause() {
        super.onPause()
        viewModel.apply {
            // Each ?. ends the chain on null, so an unset tab list or a null result leaves any job
            // untouched.
            tabsLiveData.value?.get(selectedTab)?.viewModel?.loadJob = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Skipped when no activity is attached; the colour is set again on every start.
        activity?.let { host ->
            host.window?.statusBarColor = ContextCompat.getColor(host, R.color.grey7)
        }
    }

    override fun onStop() {
        (activity as BaseActivity<*>).computeTheme()
        super.onStop()
    }
}
