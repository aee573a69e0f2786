package je

/**
 * When a ride's price is fixed: before a driver is assigned, or after.
 */
enum class PricingType {
    PRE_ASSIGNMENT,
    POST_ASSIGNMENT,
}
