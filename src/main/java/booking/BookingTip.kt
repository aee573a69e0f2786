package booking

import com.belronex.core.domain.model.monetary.DomainMonetaryAmount

/**
 * The tip on a booking: its amount and the pricing it belongs to (a finished ride not tipped yet
 * carries a zero amount).
 */
data class BookingTip(val amount: DomainMonetaryAmount? = null)

/** The receipt of a paid tip. */
data class Receipt(val id: String? = null)

/** A booking's status and currency as the post-trip tip shows them. */
data class BookingDetails(val status: String?, val currency: String?)
