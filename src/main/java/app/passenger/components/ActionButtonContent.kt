/*
 * Captures an action button's text, state and flags, and, when invoked as a RowScope extension,
 * renders them as one unselected ButtonCell.
 */
package app.passenger.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.payment.ui.ItemState

class ActionButtonContent(
    private val title: String?,
    private val subtitle: String?,
    private val state: ItemState,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onAction: (String, Any?) -> Unit
) {

    @Composable
    operator fun RowScope.invoke() {
        // A null title or subtitle becomes empty text, and detail is flagged only when
        // state.detail is non-null.
        ButtonCell(
            title = title ?: "",
            supportingText = subtitle ?: "",
            onClick = ActionButtonClick(onAction, state),
            enabled = enabled,
            loading = loading,
            selected = false,
            detail = state.detail != null,
            icon = { ActionButtonIcon(state) }
        )
    }
}
