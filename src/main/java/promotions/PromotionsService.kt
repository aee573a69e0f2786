package promotions

/**
 * Serves the promotions on offer.
 */
class PromotionsService
