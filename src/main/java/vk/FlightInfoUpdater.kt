package vk

import he.FlightInfo

/** Holds the flight info of the booking being edited, for the flight form. */
interface FlightInfoUpdater {

    suspend fun update(flightInfo: FlightInfo?)
}
