package app.verification

import android.content.Intent
import app.result.PaymentResult

class CardVerifierImpl : CardVerifier {

    override suspend fun verify(cardId: String?, requestCode: Int, data: Intent?): PaymentResult =
        TODO("needs the card check of the payment provider")
}
