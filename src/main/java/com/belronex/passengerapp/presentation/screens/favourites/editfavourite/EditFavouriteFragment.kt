package com.belronex.passengerapp.presentation.screens.favourites.editfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import iq.EditFavouriteFragmentArgs
import iq.EditFavouriteScreen
import iq.EditFavouriteViewModel

/**
 * Edits the favourite it is opened with (EditFavouriteFragmentArgs): EditFavouriteScreen over the
 * view model. Deleting asks for confirmation first, and the confirmation runs
 * iq.DeleteFavouriteAction.
 */
class EditFavouriteFragment :
    BaseViewModelFragment<EditFavouriteViewModel>(EditFavouriteViewModel::class.java) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel.favourite = EditFavouriteFragmentArgs.fromBundle(requireArguments()).favourite
        viewModel.deleteRequest.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                TODO("the edit favourite screen's delete confirmation dialog is not in this code")
            }
        }
        return ComposeView(requireContext()).apply {
            setContent { EditFavouriteScreen(viewModel) }
        }
    }
}
