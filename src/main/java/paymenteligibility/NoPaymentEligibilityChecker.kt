package paymenteligibility

import handlers.ErrorHandler

/**
 * The pairing flow's ErrorHandler.
 */
interface NoPaymentEligibilityChecker : ErrorHandler
