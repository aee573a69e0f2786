package com.belronex.passengerapp.presentation.screens.favourites.editfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import app.di2.AccountFragmentInjector
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import com.zoomtaxis.passengerapp.R
import iq.DeleteFavouriteAction
import iq.EditFavouriteFragmentArgs
import iq.EditFavouriteScreen
import iq.EditFavouriteViewModel
import iq.showFavourite

/**
 * Edits the favourite it is opened with (EditFavouriteFragmentArgs): EditFavouriteScreen over the
 * view model. Deleting asks for confirmation first, and the confirmation runs
 * iq.DeleteFavouriteAction.
 */
class EditFavouriteFragment :
    HiltViewModelFragment<EditFavouriteViewModel>(EditFavouriteViewModel::class.java) {

    override fun inject(component: Any) {
        (component as AccountFragmentInjector).injectEditFavourite(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (viewModel.favourite == null) viewModel.showFavourite(EditFavouriteFragmentArgs.fromBundle(requireArguments()).favourite)
        viewModel.deleteRequest.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.favourite_delete_confirm_title)
                    .setPositiveButton(R.string.favourite_delete_confirm) { _, _ -> DeleteFavouriteAction(this)() }
                    .setNegativeButton(R.string.favourite_delete_cancel, null)
                    .show()
            }
        }
        return ComposeView(requireContext()).apply {
            setContent { EditFavouriteScreen(viewModel) }
        }
    }
}
