package initialization

/**
 * One start-up step of the application.
 */
interface InitializeUseCase {
    suspend fun execute()
}
