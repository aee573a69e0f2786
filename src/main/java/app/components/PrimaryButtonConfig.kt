package app.components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.ButtonConfig

/**
 * The main action button of a screen, drawn from a [ButtonConfig].
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, config: ButtonConfig) {
    Button(
        onClick = config.onClick,
        modifier = modifier,
        enabled = config.enabled,
    ) {
        Text(config.text)
    }
}
