package app.toolbar

import androidx.annotation.DrawableRes

/** The icon button at the start of a screen's top bar. */
data class NavigationIcon(@DrawableRes val iconRes: Int, val onClick: () -> Unit)

/** The text button at the end of a screen's top bar. */
data class ActionButton(val text: String, val enabled: Boolean, val onClick: () -> Unit)

/** A screen's top bar: its title, the navigation icon and the text action. */
data class SearchHeaderState(
    val title: String = "",
    val navigationIcon: NavigationIcon? = null,
    val actionButton: ActionButton? = null,
)
