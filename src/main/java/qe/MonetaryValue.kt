package qe

import com.belronex.core.domain.model.monetary.DomainMonetaryAmount

/**
 * A sum of money as a request carries it.
 */
data class MonetaryValue(val amount: DomainMonetaryAmount)
