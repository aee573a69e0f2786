/*
 * Pairs a drawable resource with its text description for a map button.
 */
package mapbutton

import androidx.annotation.DrawableRes

data class MapButtonIcon(val description: String, @DrawableRes val drawable: Int)
