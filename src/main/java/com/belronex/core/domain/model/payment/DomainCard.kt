package com.belronex.core.domain.model.payment

import paymentmodel.BookingPaymentMethod

/**
 * A card saved on the user's account.
 */
data class DomainCard(override val id: String) : BookingPaymentMethod
