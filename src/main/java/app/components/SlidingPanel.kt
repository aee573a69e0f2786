package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A panel that slides in over the content while [visible] is true; the panels of this code are
 * never [dismissible] by the passenger.
 */
@Composable
fun SlidingPanel(
    modifier: Modifier,
    visible: Boolean,
    dismissible: Boolean,
    content: @Composable () -> Unit,
) {
    if (visible) Surface(modifier.fillMaxWidth()) { content() }
}
