package fe

import java.io.Serializable

/** A booking's fare: how it is priced, and its amount. */
data class Fare(
    val type: FareType,
    val amount: Double?,
) : Serializable

enum class FareType {
    FIXED,
    ESTIMATED,
    RANGE,
}
