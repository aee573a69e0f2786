package component

import androidx.compose.runtime.Composable

/**
 * Draws a component model of a view model; see ComponentModel.Content for exposeItem.
 */
@Composable
fun PassengerComponent(componentModel: ComponentModel, exposeItem: Boolean = false) {
    componentModel.Content(exposeItem)
}
