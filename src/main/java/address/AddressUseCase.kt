package address

/** The addresses of a booking. */
interface AddressUseCase
