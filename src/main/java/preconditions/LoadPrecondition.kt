package preconditions

import usecases.ResultUseCase

/**
 * Tells whether a ride-tracking screen should run its first load.
 */
interface LoadPrecondition : ResultUseCase<Boolean>
