package usecase

import result.FetchResult

/**
 * Decides whether a one-time prompt is shown, and records that the user has seen it.
 */
interface BusinessPromptUseCase<T> {

    suspend fun shouldShow(): FetchResult<T>

    suspend fun storeHasSeenPrompt(hasSeenPrompt: Boolean)
}
