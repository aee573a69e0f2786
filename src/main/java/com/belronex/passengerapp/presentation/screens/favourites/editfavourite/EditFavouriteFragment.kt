package com.belronex.passengerapp.presentation.screens.favourites.editfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.belronex.core.domain.model.address.DomainAddress
import app.di2.AccountFragmentInjector
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import com.zoomtaxis.passengerapp.R
import iq.DeleteFavouriteAction
import iq.DeleteSelectedAction
import iq.EditFavouriteFragmentArgs
import iq.EditFavouriteScreen
import iq.EditFavouriteViewModel
import iq.showFavourite

/**
 * Edits the favourite it is opened with (EditFavouriteFragmentArgs): EditFavouriteScreen over the
 * view model. Its address opens the favourite address search. Deleting asks for confirmation
 * first, and the confirmation runs iq.DeleteFavouriteAction.
 */
class EditFavouriteFragment :
    HiltViewModelFragment<EditFavouriteViewModel>(EditFavouriteViewModel::class.java) {

    override fun inject(component: Any) {
        (component as AccountFragmentInjector).injectEditFavourite(this)
    }

    override val snackbarHostView: View? get() = view

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (viewModel.favourite == null) viewModel.showFavourite(EditFavouriteFragmentArgs.fromBundle(requireArguments()).favourite, ::searchAddress)
        // Opened to delete the favourite (from the booking screen's sheet), it asks at once.
        if (savedInstanceState == null && requireArguments().getBoolean("delete")) DeleteSelectedAction(viewModel)()
        // The address search hands back the favourite's new address, which save stores with its name.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DomainAddress>("address")?.observe(viewLifecycleOwner) { address ->
            viewModel.favourite?.let { viewModel.showFavourite(it.copy(address = address), ::searchAddress) }
        }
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

    private fun searchAddress() {
        findNavController().navigate(R.id.favouriteSearchFragment, bundleOf("favourite" to viewModel.favourite))
    }
}
