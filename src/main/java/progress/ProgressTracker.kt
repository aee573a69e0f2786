package progress

/**
 * Records how far the user got through onboarding.
 */
interface ProgressTracker {

    suspend fun markStepComplete()
}
