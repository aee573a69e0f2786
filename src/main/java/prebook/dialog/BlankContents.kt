package prebook.dialog

import androidx.compose.runtime.Composable

internal object BlankContents {

    /** The blank sheet's body: the sheet shows its surface and nothing in it. */
    val blankContent: @Composable () -> Unit = {}
}
