/*
 * Builds the card-entry form as Compose UI from a CardDetailsViewModel. CardDetailsScreen turns
 * the model's LiveData and state holders into plain values and wraps them in AppTheme.
 * CardDetailsScaffold places the form under PassengerTopBar, and CardDetailsFields lays out the
 * fields. Each optional field is drawn only when its ItemState is non-null, and FocusRequesters
 * chain the keyboard's Next action so it skips missing fields and ends on the save button. Both
 * the postcode Done key and the button hide the soft keyboard before running the save button's
 * onClick.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.passenger.components.PassengerButton
import app.passenger.components.PassengerPickerField
import app.passenger.components.PassengerTextField
import app.passenger.state.BookingState
import app.passenger.state.ItemState
import app.passenger.state.SearchHeaderState
import app.passenger.theme.AppTheme
import app.passenger.theme.FieldSpacing
import app.passenger.theme.ScreenPadding
import com.zoomtaxis.passengerapp.R
import components.PassengerTopBar

@Composable
fun CardDetailsScreen(viewModel: CardDetailsViewModel) {
    // Each LiveData value starts from its default until its first emission, so the first frame
    // shows the form with no loader, error or empty state.
    val isEmpty by viewModel.emptyVisibility.observeAsState(false)
    val isError by viewModel.errorVisibility.observeAsState(false)
    val isLoading by viewModel.loadingVisibility.observeAsState(false)
    val toolbarState by viewModel.toolbarState.observeAsState(SearchHeaderState())
    // These fields are read as Compose state, not LiveData, and a null value hides that field in
    // CardDetailsFields.
    val cardNumberField by viewModel.numberFieldState
    val expiryField by viewModel.expiryFieldState
    val cvvField by viewModel.cvcFieldState
    val nameField by viewModel.nameFieldState
    val postcodeField by viewModel.postalCodeFieldState
    val errorField by viewModel.countryFieldState
    // Until the save button state is emitted, the button shows an empty label and NoOpAction makes
    // a tap do nothing.
    val fieldState by viewModel.saveButtonState.observeAsState(
        BookingState(
            text = "",
            onClick = NoOpAction,
        )
    )

    AppTheme {
        CardDetailsScaffold(
            isEmpty,
            isError,
            isLoading,
            toolbarState,
            cardNumberField,
            expiryField,
            cvvField,
            nameField,
            postcodeField,
            errorField,
            fieldState
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CardDetailsFields(
    cardNumberField: ItemState?,
    expiryField: ItemState?,
    cvvField: ItemState?,
    nameField: ItemState?,
    postcodeField: ItemState?,
    errorField: ItemState?,
    fieldState: BookingState,
) {
    // Each possible focus stop gets one requester. They are remembered so the same instances
    // survive recomposition and the Next links between fields keep pointing at live targets.
    val cardNumberFocus = remember { FocusRequester() }
    val expiryFocus = remember { FocusRequester() }
    val cvvFocus = remember { FocusRequester() }
    val nameFocus = remember { FocusRequester() }
    val errorFocus = remember { FocusRequester() }
    val postcodeFocus = remember { FocusRequester() }
    val buttonFocus = remember { FocusRequester() }

    // The column scrolls vertically, so the fields, the button and the mandate text stay reachable
    // when they do not fit, for example when the keyboard takes up space.
    Column(
        modifier = Modifier
            .padding(
                start = ScreenPadding,
                top = dimensionResource(R.dimen.padding_xsmall),
                end = ScreenPadding,
                bottom = ScreenPadding,
            )
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_xsmall)))
        PassengerTextField(
            modifier = Modifier.fillMaxWidth().padding(bottom = FieldSpacing),
            state = cardNumberField,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            focusRequester = cardNumberFocus,
            nextFocusRequester = expiryFocus,
        )
        // IntrinsicSize.Min gives the row one height taken from its children. The weight(1f) on
        // each field splits the width equally, and each side's xsmall padding forms the gap
        // between them.
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = FieldSpacing).height(IntrinsicSize.Min),
        ) {
            PassengerTextField(
                modifier = Modifier.weight(1f).padding(end = dimensionResource(R.dimen.padding_xsmall)),
                state = expiryField,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                focusRequester = expiryFocus,
                nextFocusRequester = cvvFocus,
            )
            PassengerTextField(
                modifier = Modifier.weight(1f).padding(start = dimensionResource(R.dimen.padding_xsmall)),
                state = cvvField,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                focusRequester = cvvFocus,
                // Focus moves on to the next field that is shown, else to the button
                nextFocusRequester = if (nameField != null) {
                    nameFocus
                } else if (errorField != null) {
                    errorFocus
                } else if (postcodeField != null) {
                    postcodeFocus
                } else {
                    buttonFocus
                },
            )
        }
        // Each optional field picks its Next target the same way, looking only at the fields below
        // it in the form.
        if (nameField != null) {
            PassengerTextField(
                modifier = Modifier.fillMaxWidth().padding(bottom = FieldSpacing),
                state = nameField,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                focusRequester = nameFocus,
                nextFocusRequester = if (errorField != null) {
                    errorFocus
                } else if (postcodeField != null) {
                    postcodeFocus
                } else {
                    buttonFocus
                },
            )
        }
        // errorField holds the model's countryFieldState and is drawn as a picker rather than a
        // text field.
        if (errorField != null) {
            PassengerPickerField(
                modifier = Modifier.fillMaxWidth().padding(bottom = FieldSpacing),
                state = errorField,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                focusRequester = errorFocus,
                nextFocusRequester = if (postcodeField != null) postcodeFocus else buttonFocus,
            )
        }
        // The controller can be null, and both the Done and click actions then skip hiding the
        // keyboard.
        val keyboardController = LocalSoftwareKeyboardController.current
        if (postcodeField != null) {
            // Postcode is the only field with Done; when it is absent, the last field shown uses
            // Next to move focus to the button instead of submitting.
            PassengerTextField(
                modifier = Modifier.fillMaxWidth().padding(bottom = FieldSpacing),
                state = postcodeField,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = remember(keyboardController, fieldState) {
                        CardFormDismissAction(keyboardController, fieldState)
                    },
                ),
                focusRequester = postcodeFocus,
                nextFocusRequester = buttonFocus,
            )
        }
        PassengerButton(
            modifier = Modifier.fillMaxWidth().focusTarget().focusRequester(buttonFocus),
            state = fieldState.copy(
                onClick = remember(keyboardController, fieldState) {
                    CardFormSubmitAction(keyboardController, fieldState)
                },
            ),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_default)))
        Text(
            text = stringResource(R.string.add_card_mandate_text),
            style = AppTheme.typography.caption,
            color = AppTheme.colors.textSecondary,
        )
    }
}

@Composable
internal fun CardDetailsScaffold(
    isEmpty: Boolean,
    isError: Boolean,
    isLoading: Boolean,
    toolbarState: SearchHeaderState,
    cardNumberField: ItemState?,
    expiryField: ItemState?,
    cvvField: ItemState?,
    nameField: ItemState?,
    postcodeField: ItemState?,
    errorField: ItemState?,
    fieldState: BookingState,
) {
    // The toolbar above the form; the loader, the error or the empty state shows in the form's place.
    PassengerTopBar(toolbarState, contentState = isEmpty, errorState = isError, loadingState = isLoading) {
        // Surface gives the form a background and content colour behind the fields.
        Surface {
            CardDetailsFields(
                cardNumberField,
                expiryField,
                cvvField,
                nameField,
                postcodeField,
                errorField,
                fieldState
            )
        }
    }
}
