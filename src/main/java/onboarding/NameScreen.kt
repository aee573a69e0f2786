package onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import components.BookingState
import components.ItemState
import theme.Dimens

/**
 * The onboarding name screen: the first and last name fields, each with its label, over the
 * continue button (with the button state's overlay text over it, when set). Each field hands its
 * text to its state's onValueChange.
 */
@Composable
fun NameScreen(firstNameState: ItemState, lastNameState: ItemState, stateHolder: BookingState) {
    Column(Modifier.fillMaxSize().padding(Dimens.screenPadding)) {
        OutlinedTextField(
            value = firstNameState.text,
            onValueChange = TextInputHandler(firstNameState),
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.onboarding_name_first_name)) },
            singleLine = true,
        )
        Spacer(Modifier.height(Dimens.fieldSpacing))
        OutlinedTextField(
            value = lastNameState.text,
            onValueChange = TextInputHandlerAlt(lastNameState),
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.onboarding_name_last_name)) },
            singleLine = true,
        )
        Spacer(Modifier.weight(1f))
        stateHolder.overlayText?.let { Text(it) }
        Button(
            onClick = stateHolder.onPrimaryButtonClicked,
            modifier = Modifier.fillMaxWidth(),
            enabled = stateHolder.isEnabled,
        ) {
            Text(stateHolder.btnLabel)
        }
    }
}

/** The name screen with empty fields and the continue button disabled. */
@Composable
fun NameScreenPreviewContent() {
    NameScreen(
        ItemState(),
        ItemState(),
        BookingState(stringResource(R.string.continue_button_input), null, false, false) {},
    )
}
