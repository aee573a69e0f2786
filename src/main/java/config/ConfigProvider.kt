package config

/**
 * Settings of the payment authorization screen.
 */
interface ConfigProvider {

    /** How often the booking is fetched while its payment is authorized, in milliseconds. */
    val authorizationPollingInterval: Long

    /** How long the issuer's answer is awaited once the payment was confirmed, in milliseconds. */
    val authorizationTimeout: Long
}
