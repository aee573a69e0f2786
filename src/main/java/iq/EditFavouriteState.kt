package iq

import com.belronex.core.domain.model.favourites.DomainFavourite
import com.zoomtaxis.passengerapp.R
import cr.BookingState
import cr.ItemState
import cr.SearchHeaderState
import gt.getString
import state.IconButtonState

/**
 * Shows [favourite] on the edit screen: the top bar with back and save, its name in the name
 * field (checked as it is typed), its address (a tap runs [onAddressClick]), and the delete entry,
 * which asks first.
 */
fun EditFavouriteViewModel.showFavourite(favourite: DomainFavourite, onAddressClick: () -> Unit) {
    this.favourite = favourite.copy()
    screenState.value = SearchHeaderState(
        title = favourite.name,
        leftItem = IconButtonState(R.drawable.ic_arrow_left, onClick = RequestDismissAction(this)),
        saveAction = createSaveAction(true),
    )
    primaryFieldState.value = ItemState(text = favourite.name, label = getString(R.string.favourite_edit_name_label),
        onValueChanged = { NameValidatorReference(this)(it, null) })
    secondaryFieldState.value = ItemState(label = getString(R.string.favourite_edit_address_label), value = favourite.address.description,
        onItemClick = onAddressClick)
    deleteButtonState.value = BookingState(buttonTitle = getString(R.string.favourite_delete), onClick = DeleteSelectedAction(this))
}
