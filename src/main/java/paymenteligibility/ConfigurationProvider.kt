package paymenteligibility

import handlers.TimeoutHandler

/**
 * The pairing flow's TimeoutHandler.
 */
interface ConfigurationProvider : TimeoutHandler
