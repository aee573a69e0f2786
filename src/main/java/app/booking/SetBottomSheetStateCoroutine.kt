/*
 * Sets viewModel.sheetState to the given state, which may be null.
 */
package app.booking

import sheet.SheetState

class SetBottomSheetStateCoroutine(
    val viewModel: BookingViewModel,
    val state: SheetState?
) {
    operator fun invoke() {
        viewModel.sheetState.value = state
    }
}
