package pairpay

import usecases.ResultUseCase

/**
 * Whether the user may use "Pair & Pay".
 */
interface PairAndPayEligibilitySource : ResultUseCase<Boolean>
