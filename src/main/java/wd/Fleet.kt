package wd

import com.belronex.core.domain.model.address.DomainAddress
import fe.Fare
import java.io.Serializable
import vm.VehicleType

/** A fleet and the vehicles it offers for the booking. */
data class Fleet(
    val name: String?,
    val offers: List<FleetOffer>,
)

/** A vehicle class a fleet offers: its ids, names, seats, kind and fare; it travels in a Bundle. */
data class FleetOffer(
    val id: String,
    val key: String,
    val name: String?,
    val title: String,
    val seats: Int,
    val vehicleType: VehicleType? = null,
    /** Where the vehicle is, once one is assigned to a booking. */
    val location: DomainAddress? = null,
    /** Its fare for the route, as quoted. */
    val fare: Fare? = null,
) : Serializable
