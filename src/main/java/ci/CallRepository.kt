package ci

import usecase.BookingUseCase

/**
 * Passed on by the providers of app/di; PrebookingPaymentAuthorizationViewModel takes it as its BookingUseCase.
 */
interface CallRepository : BookingUseCase
