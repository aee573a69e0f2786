package fe

/** A booking's fare: how it is priced, and its amount. */
data class Fare(
    val type: FareType,
    val amount: Double?,
)

enum class FareType {
    FIXED,
    ESTIMATED,
    RANGE,
}
