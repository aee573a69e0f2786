package listitem

import androidx.annotation.DrawableRes

/**
 * The icon drawn at one end of a [ListItem].
 */
data class ListItemIcon(@DrawableRes val icon: Int)
