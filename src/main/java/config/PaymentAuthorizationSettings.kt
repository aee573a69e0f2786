/*
 * Reads the authorization screen's timings from integer resources each time they are accessed and
 * widens them to Long milliseconds.
 */
package config

import android.content.Context
import com.zoomtaxis.passengerapp.R

/** The payment authorization screen's settings, from settings.xml. */
class PaymentAuthorizationSettings(private val context: Context) : ConfigProvider {

    /**
     * Nothing is cached, so every read resolves the resource again.
     */
    override val authorizationPollingInterval: Long
        get() = context.resources.getInteger(R.integer.payment_authorization_polling_interval_ms).toLong()

    override val authorizationTimeout: Long
        get() = context.resources.getInteger(R.integer.payment_authorization_timeout_ms).toLong()
}
