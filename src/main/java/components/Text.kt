/*
 * Draws body text with the Material Text component and takes the modifier before the text.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's body text. */
@Composable
fun Text(modifier: Modifier, text: String) {
    androidx.compose.material.Text(text, modifier)
}
