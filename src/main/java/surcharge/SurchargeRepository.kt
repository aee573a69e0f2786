package surcharge

/**
 * Holds the surcharges added to fares.
 */
class SurchargeRepository
