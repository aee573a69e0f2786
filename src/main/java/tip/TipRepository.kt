package tip

/** The view model's tip repository is the prebooking's payment repository that CoreProviders passes. */
typealias TipRepository = nl.PrebookingPaymentRepository

/** Prepares a Google Pay request for an amount; null when the amount is not known yet. */
interface GooglePayClient {

    suspend fun prepare(amount: Double?)
}
