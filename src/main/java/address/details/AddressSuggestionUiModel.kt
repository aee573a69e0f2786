package address.details

/** A row of an address list: the place's name and address, and what tapping it does. */
data class AddressSuggestionUiModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val onClick: () -> Unit,
    val onActions: (() -> Unit)? = null,
)
