package qk

import wd.FleetOffer

/** Keeps the vehicle chosen for the booking; null when none matched. */
interface VehicleSelector {

    suspend fun select(offer: FleetOffer?)
}
