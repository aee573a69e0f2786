package handlers

/**
 * The delivery flow's ErrorHandler.
 */
interface DeliveryErrorHandler : ErrorHandler
