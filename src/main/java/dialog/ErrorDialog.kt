package dialog

import dialogs.RetryPrompt

/** Error dialogs of the pairing payment step. */
object ErrorDialog {
    /** The generic error with a retry button that calls onRetry. */
    class Retry(onRetry: () -> Unit) : RetryPrompt(onRetry)
}
