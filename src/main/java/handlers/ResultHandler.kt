package handlers

import android.content.Intent
import result.PaymentResult

/**
 * Handles the result that a payment authorization redirect (a card check in another activity)
 * sends back to the screen.
 */
interface ResultHandler {

    suspend fun handleRedirect(requestCode: Int, data: Intent?): PaymentResult
}
