/*
 * Lays out a screen's content in a box that fills its parent and has a fixed inset.
 */
package ui.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The frame of a full screen's content.
 */
@Composable
fun MainContainer(content: @Composable () -> Unit) {
    // The 16 dp padding applies on every side, inside the full-size box.
    Box(Modifier.fillMaxSize().padding(16.dp)) {
        content()
    }
}
