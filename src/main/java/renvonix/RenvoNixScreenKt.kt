/*
 * Renders a name-editing form, with two single-line text fields and a save button inside a top
 * bar, from a view model's state. RenvoNixScreen turns the view model's LiveData into Compose
 * state and reads the two field states directly, then RenvoNixContent lays them out. Saving goes
 * through one lambda that hides the software keyboard and then runs the form state's click
 * handler, whether the button or the keyboard's Done action triggers it.
 */
package renvonix

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import components.PassengerButton
import app.passenger.components.PassengerTextField
import components.PassengerTopBar
import state.ActionButtonState
import state.ItemState
import state.SearchHeaderState
import theme.Dimens
import theme.PassengerTheme

@Composable
fun RenvoNixScreen(viewModel: RenvoNixViewModel) {
    // Each observeAsState initial value renders only until the LiveData holds a value. The view
    // model sets topBarLiveData and formLiveData at construction, so those defaults act only as
    // fallbacks.
    val errorVisible by viewModel.errorVisibility.observeAsState(false)
    val loadingVisible by viewModel.loadingVisibility.observeAsState(false)
    val topBarState by viewModel.topBarLiveData.observeAsState(SearchHeaderState())
    val formState by viewModel.formLiveData.observeAsState(ActionButtonState(text = "", onClick = {}))

    PassengerTheme {
        RenvoNixContent(
            isLoading = loadingVisible,
            isEnabled = errorVisible,
            topBarState = topBarState,
            firstNameState = viewModel.firstNameField.value,
            lastNameState = viewModel.lastNameField.value,
            formState = formState,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RenvoNixContent(
    isLoading: Boolean,
    isEnabled: Boolean,
    topBarState: SearchHeaderState,
    firstNameState: ItemState,
    lastNameState: ItemState,
    formState: ActionButtonState,

    ) {
    // Null when no software keyboard controller is available, hence the safe call in onSaveClick.
    val keyboard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    // remember keeps the same FocusRequester across recompositions, so the focus links between the
    // fields keep pointing at live requesters.
    val firstNameRequester = remember { FocusRequester() }
    val lastNameRequester = remember { FocusRequester() }
    val saveButtonRequester = remember { FocusRequester() }
    // Shared by the button and the keyboard Done action, so both paths hide the keyboard before
    // the save handler runs.
    val onSaveClick = {
        keyboard?.hide()
        formState.onClick()
    }
    PassengerTopBar(
        topBarState = topBarState,
        contentState = false,
        errorState = isEnabled,
        loadingState = isLoading,
        content = {
            PassengerTextField(
                modifier = Modifier
                    .padding(horizontal = Dimens.horizontalPadding)
                    .focusRequester(firstNameRequester)
                    .focusProperties { exit = { lastNameRequester } },
                singleLine = true,
                state = firstNameState,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                focusRequester = firstNameRequester,
            )
            Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
            PassengerTextField(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                singleLine = true,
                state = lastNameState,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { if (formState.isEnabled) onSaveClick() }),
                focusRequester = lastNameRequester,
            )
            Spacer(modifier = Modifier.height(Dimens.buttonSpacing))
            PassengerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding)
                    .focusTarget()
                    .focusRequester(saveButtonRequester),
                bookingState = formState.copy(onClick = onSaveClick),
            )
        },
    )
}
