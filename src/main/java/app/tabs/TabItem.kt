package app.tabs

/**
 * One tab of a tabbed screen: the view model behind its page and its heading.
 */
data class TabItem<T>(
    val viewModel: T,
    val heading: String,
)
