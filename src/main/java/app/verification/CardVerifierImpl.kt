package app.verification

import android.content.Intent
import app.result.PaymentResult
import errors.PaymentRequest
import paymentprovider.PaymentProvider

/** Reads the payment provider's answer to a card's check (its 3-D Secure challenge). */
class CardVerifierImpl : CardVerifier {

    override suspend fun verify(cardId: String?, requestCode: Int, data: Intent?): PaymentResult =
        when (PaymentProvider.challengeResult(requestCode, data)) {
            is PaymentProvider.ChallengeResult.Passed -> PaymentResult.Success
            else -> PaymentResult.Failure(PaymentRequest("The card check failed"))
        }
}
