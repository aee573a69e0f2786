/*
 * Rejects every proposed sheet value change, so swiping cannot move or dismiss the bottom sheet.
 */
package app.prebooking

import androidx.compose.material.ModalBottomSheetValue

internal class ConfirmValueChangeLambda : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(it: ModalBottomSheetValue): Boolean = false

    companion object {
        internal val INSTANCE = ConfirmValueChangeLambda()
    }
}
