package bookingapi

import network.NetworkClient

/**
 * Reaches the backend's booking API through its network client.
 */
class BookingRemoteDataSource(
    private val networkClient: NetworkClient<BookingApi>,
)
