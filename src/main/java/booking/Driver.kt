package booking

/**
 * The driver assigned to a booking, as the ride screens show and call them.
 */
data class Driver(
    val name: String?,
    val phone: String?,
    val photoUrl: String? = null,
)
