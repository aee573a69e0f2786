/*
 * Compose UI for editing a favourite. EditFavouriteScreen observes the view model's LiveData and
 * Compose state and passes plain values down to EditFavouriteScreenContent. That function wraps
 * EditFavouriteForm in a non-scrolling, IME-aware scaffold. The form shows an editable top row, an
 * ItemRow below it and a text field driven by deleteButtonState.
 */
package iq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import cr.BookingState
import cr.ItemState
import cr.SearchHeaderState
import dt.FieldSpacing
import dt.LocalAppColors
import dt.ScreenPadding
import app.passenger.components.EditableItemRow
import app.passenger.components.ItemRow
import app.passenger.components.NameTextField
import app.passenger.components.ScreenScaffold

@Composable
fun EditFavouriteScreen(viewModel: EditFavouriteViewModel) {

    // The initial values are used until the LiveData is first posted, so the screen renders before
    // the view model sets any state.
    val screenState by viewModel.screenState.observeAsState(initial = SearchHeaderState())

    val deleteButtonState by viewModel.deleteButtonState.observeAsState(initial = BookingState(""))

    EditFavouriteScreenContent(
        screenState = screenState,
        topFieldState = viewModel.primaryFieldState.value,
        bottomFieldState = viewModel.secondaryFieldState.value,
        deleteButton = deleteButtonState
    )
}

@Composable
fun EditFavouriteScreenContent(
    screenState: SearchHeaderState,
    topFieldState: ItemState,
    bottomFieldState: ItemState,
    deleteButton: BookingState
) {

    ScreenScaffold(
        scrollable = false,
        imeAware = true,
        showDivider = false,
        topBarState = screenState
    ) {

        EditFavouriteForm(
            topFieldState = topFieldState,
            bottomFieldState = bottomFieldState,
            deleteButton = deleteButton
        )
    }
}

@Composable
fun EditFavouriteForm(
    topFieldState: ItemState,
    bottomFieldState: ItemState,
    deleteButton: BookingState
) {

    // Padding is added on start, end and bottom only; no top padding is applied here.
    Column(modifier = Modifier.padding(start = ScreenPadding, end = ScreenPadding, bottom = ScreenPadding)) {

        EditableItemRow(
            modifier = Modifier.fillMaxWidth().padding(bottom = FieldSpacing),
            enabled = true,
            itemState = topFieldState,
            focusRequester = FocusRequester(),
            nextFocusRequester = FocusRequester()
        )

        ItemRow(
            modifier = Modifier.fillMaxWidth().padding(bottom = FieldSpacing),
            enabled = true,
            itemState = bottomFieldState
        )

        Spacer(Modifier.height(FieldSpacing))

        // The delete button state is rendered through NameTextField, with
        // LocalAppColors.current.label passed for both label colours.
        NameTextField(
            modifier = Modifier.fillMaxWidth(),
            textFieldState = deleteButton,
            labelColor = LocalAppColors.current.label,
            labelColorBarFocused = LocalAppColors.current.label
        )
    }
}
