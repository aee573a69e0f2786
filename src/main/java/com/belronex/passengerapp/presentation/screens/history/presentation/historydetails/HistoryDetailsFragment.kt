/*
 * Shows one ride's history details in Compose, using a view model held in the activity's store.
 * When the view is created it starts loading the details state off the main thread and clears any
 * selection. It then either loads the ride named by the navigation arguments or switches to the
 * visibility used when no ride id is given. Each resume calls the view model's retry.
 */
package com.belronex.passengerapp.presentation.screens.history.presentation.historydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import historydetails.BaseHistoryDetailsFragment
import historydetails.HistoryDetailsFragmentArgs
import historydetails.HistoryDetailsScreen
import historydetailsviewmodel.HistoryDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryDetailsFragment : BaseHistoryDetailsFragment<HistoryDetailsViewModel>(HistoryDetailsViewModel::class.java) {

    /**
     * The view model is looked up in the activity's store, not the fragment's, so it outlives this
     * fragment being removed and recreated.
     */
    override fun resolveViewModelStore(): ViewModelStore = requireActivity().viewModelStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is not used; the ComposeView built below is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                HistoryDetailsScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = navArgs<HistoryDetailsFragmentArgs>().value

        viewModel.apply {
            viewModelScope.launch(Dispatchers.IO) {
                loadDetailsState()
            }
            clearSelection(null)

            args.rideId?.let {
                updateVisibility(2)
                // postValue clears the details asynchronously on the main thread, so observers see
                // null at some point after this call rather than at once.
                detailsLiveData.postValue(null)
                // This launch and the one above both run on Dispatchers.IO with nothing ordering
                // them, so loadDetails may start before loadDetailsState finishes.
                viewModelScope.launch(Dispatchers.IO) {
                    loadDetails(rideId = it)
                }
            } ?: run {
                updateVisibility(1)
            }
        }
    }
}
