package wd

import com.belronex.core.domain.model.address.DomainAddress
import vm.VehicleType

/** A fleet and the vehicles it offers for the booking. */
data class Fleet(
    val name: String?,
    val offers: List<FleetOffer>,
)

/** A vehicle class a fleet offers: its ids, names, seats and kind. */
data class FleetOffer(
    val id: String,
    val key: String,
    val name: String?,
    val title: String,
    val seats: Int,
    val vehicleType: VehicleType? = null,
    /** Where the vehicle is, once one is assigned to a booking. */
    val location: DomainAddress? = null,
)
