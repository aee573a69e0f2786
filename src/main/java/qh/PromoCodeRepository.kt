package qh

import fare.FareRepository

/**
 * Passed on by the providers of app/di; PrebookingPaymentAuthorizationViewModel takes it as its FareRepository.
 */
interface PromoCodeRepository : FareRepository
