package promocode

/**
 * Gives the promo codes applied to bookings.
 */
class PromoCodeUseCase
