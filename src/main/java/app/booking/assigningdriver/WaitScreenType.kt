package app.booking.assigningdriver

/**
 * Which of the two waiting screens the assigning-driver screen shows.
 */
enum class WaitScreenType {
    SHORT_WAIT_SCREEN,
    LONG_WAIT_SCREEN,
}
