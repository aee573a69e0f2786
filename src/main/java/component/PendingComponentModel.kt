package component

import androidx.compose.runtime.Composable

/** A part of a screen that a later piece of the screen builds; drawing it says what it waits for. */
class PendingComponentModel(private val waitsFor: String) : ComponentModel {

    @Composable
    override fun Content(exposeItem: Boolean): Unit = TODO("needs $waitsFor")
}
