package usecases

import result.FetchResult

/**
 * A use case that takes nothing and answers with a value or an error.
 */
interface ResultUseCase<T> {
    suspend fun execute(): FetchResult<T>
}
