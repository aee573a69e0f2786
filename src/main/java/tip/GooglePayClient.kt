package tip

/** Prepares a Google Pay request for an amount; null when the amount is not known yet. */
interface GooglePayClient {

    suspend fun prepare(amount: Double?)
}
