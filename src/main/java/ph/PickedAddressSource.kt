package ph

import booking.AddressResponse
import result.FetchResult

/** The address picked on the address search screen, read when the edit screen is back. */
interface PickedAddressSource {

    suspend fun fetch(): FetchResult<AddressResponse>
}
