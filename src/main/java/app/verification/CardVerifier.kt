package app.verification

import android.content.Intent
import app.result.PaymentResult

/** Checks a card with its issuer, from the result of the check's redirect. */
interface CardVerifier {

    suspend fun verify(cardId: String?, requestCode: Int, data: Intent?): PaymentResult
}
