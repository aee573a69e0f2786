package oj

import stepcompletion.StepCompletionUseCase

/**
 * Passed on by the providers of app/di as the payment-method step's completion check.
 */
interface PaymentCardsRepository : StepCompletionUseCase
