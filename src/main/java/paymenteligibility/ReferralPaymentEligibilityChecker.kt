package paymenteligibility

import handlers.ResultHandler

/**
 * The pairing flow's ResultHandler.
 */
interface ReferralPaymentEligibilityChecker : ResultHandler
