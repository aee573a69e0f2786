package app.addresssearch.state

/**
 * The address fields of the main bottom sheet's search: the focus handlers mark the fields focused
 * (addressFields) and the pickup field as the one searched (signatureState).
 */
data class PickupAddressSearchState(
    val addressFields: AddressFieldsState = AddressFieldsState(),
    val signatureState: SignatureState = SignatureState(),
)

data class AddressFieldsState(val focused: Boolean = false)

data class SignatureState(val isPickup: Boolean = false)
