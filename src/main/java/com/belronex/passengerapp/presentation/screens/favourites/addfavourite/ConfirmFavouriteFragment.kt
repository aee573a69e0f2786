/*
 * Shows and saves a new favourite: the fragment gives the view model the type and address from its
 * arguments once, then draws ConfirmFavouriteScreen. The screen reads the title, address text,
 * name and name error from the view model's live data and writes typed names back into it. The
 * back arrow and the address text both call requestDismiss. Save builds a SaveFavouriteAction from
 * the view model and the trimmed name, then runs it with the view model's type and address.
 */
package com.belronex.passengerapp.presentation.screens.favourites.addfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import com.zoomtaxis.passengerapp.R
import favourite.confirm.AddFavouriteConfirmViewModel
import favourite.confirm.ConfirmFavouriteViewModel
import favourite.confirm.SaveFavouriteAction
import theme.AppTheme

/**
 * The add-favourite flow's confirm screen for the type and address it is opened with (arguments
 * "type" and "address"): the address, the name (home and work come named) and save.
 */
class ConfirmFavouriteFragment :
    HiltViewModelFragment<AddFavouriteConfirmViewModel>(AddFavouriteConfirmViewModel::class.java) {

    /**
     * The fragment component must implement FavouriteFragmentInjector; any other component fails
     * this cast with a ClassCastException.
     */
    override fun inject(component: Any) = (component as FavouriteFragmentInjector).injectConfirmFavourite(this)

    /**
     * Fragment.view is the ComposeView returned below. It is null before onCreateView returns and
     * after the view is destroyed.
     */
    override val snackbarHostView: View? get() = view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model can outlive the view, so the arguments are applied only while it has no
        // address; a view rebuilt over the same view model keeps the state it already holds.
        if (viewModel.address == null) {
            val args = requireArguments()
            viewModel.setFavourite(args.getSerializable("type") as DomainFavouriteType, args.getSerializable("address") as DomainAddress)
        }
        return ComposeView(requireContext()).apply {
            setContent { AppTheme { ConfirmFavouriteScreen(viewModel) } }
        }
    }
}

/** The confirm screen over [viewModel]: save is offered while it isn't saving and the name fits. */
@Composable
fun ConfirmFavouriteScreen(viewModel: ConfirmFavouriteViewModel) {
    val title by viewModel.titleLiveData.observeAsState()
    val address by viewModel.descriptionLiveData.observeAsState()
    val name by viewModel.displayNameLiveData.observeAsState()
    val nameError by viewModel.nameErrorLiveData.observeAsState()
    // The initial value is false, so save stays disabled until isLoadingLiveData holds true.
    val canSave by viewModel.isLoadingLiveData.observeAsState(false)
    val text = name.orEmpty()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = viewModel::requestDismiss) { Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
            Text(title.orEmpty(), style = MaterialTheme.typography.titleLarge)
        }
        Text(address.orEmpty(), Modifier.fillMaxWidth().clickable(onClick = viewModel::requestDismiss).padding(vertical = 12.dp))
        OutlinedTextField(
            value = text,
            onValueChange = { viewModel.displayNameLiveData.value = it },
            label = { Text(stringResource(R.string.favourite_edit_name_label)) },
            supportingText = { Text(nameError.orEmpty()) },
            isError = text.length > 30,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The 30-character limit is checked on the untrimmed text: a 29-character name with two
        // trailing spaces has length 31, so save is disabled and the field is flagged, although
        // the saved name would be 29 characters.
        Button(
            onClick = { SaveFavouriteAction(viewModel, text.trim())(viewModel.favouriteType!!, viewModel.address!!) },
            enabled = canSave == true && text.isNotBlank() && text.length <= 30,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        ) { Text(stringResource(R.string.generic_menu_save)) }
    }
}
