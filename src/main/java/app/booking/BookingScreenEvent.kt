package app.booking

/**
 * One-off events of the booking screen.
 */
sealed class BookingScreenEvent {

    object Cancel : BookingScreenEvent()

    object LocationLookupFinished : BookingScreenEvent()

    object EditPickup : BookingScreenEvent()

    object EditDestination : BookingScreenEvent()

    object OpenPickupSearch : BookingScreenEvent()

    /** showDrivers: a pickup is set and no destination yet. */
    data class PickupUpdated(val showDrivers: Boolean) : BookingScreenEvent()

    object LoadFailed : BookingScreenEvent()

    object VehicleButtonClicked : BookingScreenEvent()
}
