package booking

import bookingmodel.BookingStatus

/**
 * What the backend says about a booking that waits long for a driver: the status it reached, and
 * the title and texts to show, and whether the passenger may turn it into a prebooking.
 */
data class LongWaitInfo(
    val status: BookingStatus? = null,
    val title: String? = null,
    val subtitles: List<String>? = null,
    val allowPreBooking: Boolean? = null,
) {

    /** The texts to show, under the name the assigning-driver screen reads. */
    val messages: List<String>? get() = subtitles
}
