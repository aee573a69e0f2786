package app.booking

import com.belronex.core.domain.model.address.DomainAddress

/** A driver near the user, as the drivers endpoint lists it. */
data class BookingStop(
    val id: String,
    val name: String?,
    val address: DomainAddress?,
)
