package tipsheet

import androidx.compose.runtime.Composable

/**
 * The in-ride tip sheet's content.
 */
@Composable
fun TipBottomSheetScreen(viewModel: TipBottomSheetViewModel) {
    TODO("the in-ride tip sheet's content: no design of it in this code yet")
}
