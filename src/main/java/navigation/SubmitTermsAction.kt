package navigation

/**
 * Moves onboarding on once the terms are accepted.
 */
interface SubmitTermsAction : suspend () -> Unit
