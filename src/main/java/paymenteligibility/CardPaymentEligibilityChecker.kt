package paymenteligibility

import handlers.StatusHandler

/**
 * The pairing flow's StatusHandler.
 */
interface CardPaymentEligibilityChecker : StatusHandler
