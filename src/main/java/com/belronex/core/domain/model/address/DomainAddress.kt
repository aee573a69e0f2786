package com.belronex.core.domain.model.address

import geo.Coordinates
import java.io.Serializable

/**
 * An address as the app keeps it: for a place (pickup, destination, via, favourite) or as the
 * billing details of a card.
 */
data class DomainAddress(
    val id: String? = null,
    val description: String = "",
    val coordinates: Coordinates? = null,
    val isPlusCode: Boolean = false,
    val countryCode: String? = null,
    val postcode: String? = null,
) : Serializable
