/*
 * Draws the login screen from LoginViewModel's state: a centred column with the app's name, an
 * error line while the view model's signInFailed flag is true, and a sign-in button. The button
 * calls back into the view model, which clears the flag and opens the sign-in page. The page's
 * answer later sets the flag again if it carries no token.
 */
package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoomtaxis.passengerapp.R

/**
 * The login: the app's name, a button to the sign-in page and, after a failed sign-in, why.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    // The state is collected here, so every change to the flag redraws the column.
    val signInFailed by viewModel.signInFailed.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        // The error line shows only after handleActivityResult got an answer without a token. A
        // new tap on the button hides it again.
        if (signInFailed) {
            Text(stringResource(R.string.login_sign_in_failed), color = MaterialTheme.colorScheme.error)
        }
        // onSignInClicked resets the failure flag before it opens the backend's sign-in page, so a
        // retry never starts with the old error shown.
        Button(onClick = viewModel::onSignInClicked) {
            Text(stringResource(R.string.login_sign_in))
        }
    }
}
