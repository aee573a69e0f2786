package ride

/**
 * What runs once the booking with the given id has been cancelled.
 */
typealias CancelBookingUseCase = suspend (String) -> Unit
