package config

/**
 * Settings of the payment authorization screen.
 */
interface ConfigProvider {

    /** How often the booking is fetched while its payment is authorized, in milliseconds. */
    val authorizationPollingInterval: Long
}
