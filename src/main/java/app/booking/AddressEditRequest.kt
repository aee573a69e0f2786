package app.booking

import com.belronex.core.presentation.AddressFieldType

/** A request to edit one address field of the booking from the offer sheet. */
data class AddressEditRequest(val addressFieldType: AddressFieldType?)
