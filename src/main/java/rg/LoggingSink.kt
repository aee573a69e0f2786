package rg

import address.AddressUseCase

/**
 * Passed on by the providers of app/di; PrebookingPaymentAuthorizationViewModel takes it as its AddressUseCase.
 */
interface LoggingSink : AddressUseCase
