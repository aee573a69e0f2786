package app.passenger.components

import androidx.compose.ui.graphics.Color

data class SimpleCellColors(
        val titleColor: Color,
        val subtitleColor: Color,
        val startIconTint: Color,
        val endIconTint: Color
) {
    /**
     * Leaves both icon tints unspecified when only text colors are given.
     */
    constructor(
            titleColor: Color,
            subtitleColor: Color
    ) : this(titleColor, subtitleColor, Color.Unspecified, Color.Unspecified)
}
