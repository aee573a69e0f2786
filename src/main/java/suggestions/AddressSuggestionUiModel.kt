package suggestions

/**
 * A favourite's row on the pickup screen: its name and address, and what selecting, editing and
 * deleting it do.
 */
data class AddressSuggestionUiModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val onClick: () -> Unit,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
)
