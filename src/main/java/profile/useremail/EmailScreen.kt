/*
 * Draws the e-mail screen from the view model. Header, save and resend come from LiveData. The
 * form and banner are read from state values, and edits are sent back through onEmailChanged.
 */
package profile.useremail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.components.PrimaryButton
import theme.AppTheme
import theme.Dimens

/**
 * The e-mail screen: the header, the e-mail field, the verification banner, and the save and
 * resend buttons as the view model gives them.
 */
@Composable
fun EmailScreen(viewModel: EmailViewModel) {
    // Null until the first value; the title falls back to an empty text.
    val header by viewModel.toolbarState.observeAsState()
    val save by viewModel.saveState.observeAsState()
    val resend by viewModel.resendState.observeAsState()
    // Read each time the screen is composed; the field shows this value and not its own copy.
    val form = viewModel.formState.value
    val banner = viewModel.dialogState.value
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            header?.navigationIcon?.let { icon ->
                IconButton(onClick = { icon.onClick?.invoke() }) { Icon(painterResource(icon.icon), contentDescription = null) }
            }
            Text(header?.title.orEmpty(), style = AppTheme.typography.title)
        }
        // Typed text appears only once the view model puts it into formState, because the field's
        // value is form.email.
        OutlinedTextField(
            value = form.email,
            onValueChange = { EmailViewModel.onEmailChanged(viewModel, it) },
            label = { Text(header?.title.orEmpty()) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
        )
        // The banner shows only while dialogState holds a dialog; its title and message are each
        // optional.
        banner?.let {
            Column(Modifier.padding(Dimens.screenPadding)) {
                it.content.title?.let { title -> Text(title, style = AppTheme.typography.body) }
                it.content.message?.let { message -> Text(message, style = AppTheme.typography.caption) }
            }
        }
        // Either button is hidden while its state is null; resend gets only side padding, so it
        // sits directly under save.
        save?.let { PrimaryButton(Modifier.fillMaxWidth().padding(Dimens.screenPadding), it) }
        resend?.let { PrimaryButton(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding), it) }
    }
}
