/*
 * Stores the arguments of one titleSubtitle call and replays them on invoke, ignoring the incoming
 * changed value. flags gets its lowest bit set before updateChangedFlags, so 4 becomes 5, while
 * mode passes through unchanged.
 */
package app.prebooking

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import state.ActionButtonState

class TitleSubtitleComposable(
    private val modifier: Modifier,
    private val title: ActionButtonState,
    private val subtitle: ActionButtonState,
    private val flags: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        titleSubtitle(
            this.modifier,
            this.title,
            this.subtitle,
            composer,
            updateChangedFlags(this.flags or 1),
            this.mode
        )
    }
}
