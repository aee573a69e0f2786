package about

/**
 * What the About screen shows: whether the "give app feedback" entry is in the list.
 */
data class AboutUiState(
    val isGiveFeedbackVisible: Boolean = false,
)
