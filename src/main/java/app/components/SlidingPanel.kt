package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A panel that slides in over the content while [visible] is true.
 */
@Composable
fun SlidingPanel(
    modifier: Modifier,
    visible: Boolean,
    dismissible: Boolean,
    content: @Composable () -> Unit,
): Unit = TODO("needs the sliding panel component")
