package rl

import paymentmethod.ChangePaymentMethodUseCase

/**
 * Passed on by the providers of app/di; PrebookingPaymentAuthorizationViewModel takes it as its ChangePaymentMethodUseCase.
 */
interface TripStatusRepository : ChangePaymentMethodUseCase
