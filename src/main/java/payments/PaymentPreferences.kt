package payments

import android.app.Application

/**
 * The payment choices the user made last.
 */
class PaymentPreferences(
    private val application: Application,
)
