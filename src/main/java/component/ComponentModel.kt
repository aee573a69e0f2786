package component

import androidx.compose.runtime.Composable

/**
 * A part of a screen that a view model hands to the activity: it draws itself, and
 * PassengerComponent places it.
 */
interface ComponentModel {

    /** exposeItem: each item of the part is exposed to accessibility services as one node. */
    @Composable
    fun Content(exposeItem: Boolean)
}
