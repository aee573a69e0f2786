package handlers

/**
 * The delivery flow's ResultHandler.
 */
interface DeliveryResultHandler : ResultHandler
