/*
 * Bottom sheet that shows fees through Compose. onCreateView builds a ComposeView that renders
 * FeesTooltipContent from the view model. onViewCreated reads the pricing from the navigation
 * arguments and loads it in the view model's scope on the IO dispatcher. onFeesTooltipCompleted
 * runs when that job ends, whether it finished, failed or was cancelled.
 */
package com.belronex.passengerapp.presentation.history.presentation.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import io.FeesTooltipArguments
import io.FeesTooltipContent
import io.FeesTooltipViewModel
import io.ViewModelBottomSheetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeesTooltipBottomSheetFragment : ViewModelBottomSheetFragment<FeesTooltipViewModel>(
    FeesTooltipViewModel::class.java
) {

    /** The sheet's view: the fees the view model loads. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view the base returns is discarded; the ComposeView below becomes the sheet's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent { FeesTooltipContent(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments by navArgs<FeesTooltipArguments>()
        with(viewModel) {
            val pricing = arguments.pricing
            viewModelScope.launch(Dispatchers.IO) {
                loadFeesTooltip(pricing)
            }.invokeOnCompletion { onFeesTooltipCompleted() }
        }
    }
}
