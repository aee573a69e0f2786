/*
 * A saved place whose name alone can change; Serializable, so it can pass in fragment arguments.
 */
package com.belronex.core.domain.model.favourites

import com.belronex.core.domain.model.address.DomainAddress
import java.io.Serializable

data class DomainFavourite(
    val id: String,
    var name: String,
    val type: DomainFavouriteType,
    val address: DomainAddress,
) : Serializable
