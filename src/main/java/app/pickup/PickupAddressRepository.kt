package app.pickup

import com.belronex.core.domain.model.address.DomainAddress

/** Keeps the pickup address chosen on the search screen. */
interface PickupAddressRepository {

    suspend fun confirm(address: DomainAddress?)
}
