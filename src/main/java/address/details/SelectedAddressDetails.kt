package address.details

/** What the search knows about the address being picked. */
interface SelectedAddressDetails
