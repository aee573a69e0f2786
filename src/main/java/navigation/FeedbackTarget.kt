package navigation

/** The page that asks for feedback on the app, where the About screen's feedback entry leads. */
data class FeedbackTarget(val url: String) : NavigationTarget
