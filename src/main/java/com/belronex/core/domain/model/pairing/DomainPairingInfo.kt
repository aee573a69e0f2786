package com.belronex.core.domain.model.pairing

import java.io.Serializable

/**
 * A driver and vehicle found by the pairing search; it travels between screens as a navigation
 * argument, hence Serializable.
 */
data class DomainPairingInfo(
    val bookingReferenceId: String? = null,
    val fleetId: String? = null,
    val vehicle: DomainPairingVehicle? = null,
    val driver: DomainPairingDriver? = null,
) : Serializable

data class DomainPairingVehicle(
    val registration: String? = null,
    val colorType: String? = null,
    val vehicleClass: String? = null,
    val details: String? = null,
) : Serializable

data class DomainPairingDriver(
    val fleetNumber: String? = null,
) : Serializable
