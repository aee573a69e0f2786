package ch

import preauthorization.PreAuthorizationUseCase

/**
 * Passed on by the providers of app/di; PrebookingPaymentAuthorizationViewModel takes it as its PreAuthorizationUseCase.
 */
interface CardRegistrar : PreAuthorizationUseCase
