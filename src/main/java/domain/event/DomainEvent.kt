/*
 * Immutable value holding an optional title, description, time and address for an event.
 */
package domain.event

import com.belronex.core.domain.model.address.DomainAddress
import java.time.ZonedDateTime

public data class DomainEvent (
    val title: String? = null,
    val description: String? = null,
    val date: ZonedDateTime? = null,
    val location: DomainAddress? = null,
)
