/*
 * Holds the screen's title, subtitle lines and whether pre-booking is offered.
 */
package elnovia.drivernotfound

data class DriverNotFoundScreenState(
    val title: String = "",
    val subtitles: List<String> = emptyList(),
    val allowPreBooking: Boolean = true
)
