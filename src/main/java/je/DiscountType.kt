package je

/** How a coupon's discount is given. */
enum class DiscountType {
    CURRENCY,
    PERCENTAGE,
}
