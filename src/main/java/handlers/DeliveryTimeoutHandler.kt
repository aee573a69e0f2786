package handlers

/**
 * The delivery flow's TimeoutHandler.
 */
interface DeliveryTimeoutHandler : TimeoutHandler
