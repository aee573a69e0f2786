package navigation

/**
 * Leaves onboarding.
 */
interface FinishOnboardingAction : () -> Unit
