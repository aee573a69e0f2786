package app.addresssearch

import com.belronex.core.presentation.AddressFieldType

/** The address fields of a booking: its pickup, its destination, and a stop between them. */
enum class BookingAddressField : AddressFieldType {
    PICKUP,
    DESTINATION,
    VIA,
}
