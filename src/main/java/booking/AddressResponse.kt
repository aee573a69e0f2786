package booking

import com.belronex.core.domain.model.address.DomainAddress

/** The address, or the stops, the address search returned. */
data class AddressResponse(
    val address: DomainAddress? = null,
    val vias: List<DomainAddress>? = null,
)
