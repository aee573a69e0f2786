package handlers

/**
 * The delivery flow's StatusHandler.
 */
interface DeliveryStatusHandler : StatusHandler
