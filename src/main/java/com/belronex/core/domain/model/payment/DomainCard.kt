package com.belronex.core.domain.model.payment

import com.belronex.core.domain.model.address.DomainAddress
import paymentmodel.BookingPaymentMethod

/**
 * A card saved on the user's account, or the card being typed into the card form (then id is
 * empty until the card is saved).
 */
data class DomainCard(
    override val id: String = "",
    val brand: String? = null,
    val number: String? = null,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val securityCode: String? = null,
    val numberAndCvc: String? = null,
    val billingDetails: DomainAddress? = null,
    val countryName: String? = null,
) : BookingPaymentMethod
