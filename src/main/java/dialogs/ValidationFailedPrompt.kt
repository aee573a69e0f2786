package dialogs

/**
 * Shown when the pairing code could not be validated; its retry button calls onRetry.
 */
class ValidationFailedPrompt(onRetry: () -> Unit) : RetryPrompt(onRetry)
