package details

import address.details.SelectedAddressDetails

/** Nothing is known about the address being picked (the pickup was cleared). */
object EmptyAddressDetails : SelectedAddressDetails
