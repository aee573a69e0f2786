package stepcompletion

import result.FetchResult

/**
 * Checks whether the current onboarding step may be completed.
 */
interface StepCompletionUseCase {

    suspend fun execute(): FetchResult<Unit>
}
