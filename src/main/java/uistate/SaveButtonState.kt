package uistate

/**
 * The Save button of the default tip menu: its text, whether it shows loading, whether it can be
 * pressed, and what pressing it does.
 */
data class SaveButtonState(
    val infoMessage: String,
    val isLoading: Boolean,
    val isSaveEnabled: Boolean,
    val callback: () -> Unit,
)
