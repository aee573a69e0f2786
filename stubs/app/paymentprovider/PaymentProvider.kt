/*
 * Stand-in for the payment provider's SDK (card checks and 3-D Secure), whose servers can't be
 * reached here. It answers from the card data as the provider would: a card number must pass the
 * Luhn check, the expiry must not be past, the security code must have its brand's length; a
 * payment that needs authorising opens the issuer's challenge page (ChallengeActivity), which the
 * passenger passes or fails, and its answer comes back for CHALLENGE_REQUEST_CODE.
 */
package paymentprovider

import android.content.Intent
import androidx.fragment.app.Fragment
import java.time.YearMonth

object PaymentProvider {

    const val CHALLENGE_REQUEST_CODE = 50_000
    const val EXTRA_CLIENT_SECRET = "paymentprovider.clientSecret"
    const val EXTRA_OUTCOME = "paymentprovider.outcome"
    const val EXTRA_TRANSACTION_REFERENCE = "paymentprovider.transactionReference"

    /** A field of the card that the provider refuses. */
    enum class CardField { NUMBER, EXPIRY, CVC }

    /** The answer of a challenge: passed with its transaction reference, or failed. */
    sealed class ChallengeResult {
        data class Passed(val transactionReference: String) : ChallengeResult()
        object Failed : ChallengeResult()
    }

    fun brand(number: String): String {
        val digits = number.filter(Char::isDigit)
        return when {
            digits.startsWith("4") -> "visa"
            digits.startsWith("34") || digits.startsWith("37") -> "amex"
            digits.take(2).toIntOrNull() in 51..55 || digits.take(4).toIntOrNull() in 2221..2720 -> "mastercard"
            else -> "unknown"
        }
    }

    /** 12 to 19 digits whose Luhn sum is a multiple of 10. */
    fun isValidNumber(number: String): Boolean {
        val digits = number.filterNot(Char::isWhitespace)
        if (digits.length !in 12..19 || !digits.all(Char::isDigit)) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c.digitToInt()
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    fun isValidExpiry(month: Int, year: Int, now: YearMonth = YearMonth.now()): Boolean =
        month in 1..12 && YearMonth.of(if (year < 100) 2000 + year else year, month) >= now

    /** Four digits for an American Express card, three for the others. */
    fun isValidCvc(cvc: String, brand: String): Boolean =
        cvc.all(Char::isDigit) && cvc.length == if (brand == "amex") 4 else 3

    /** The first field of the card that the provider refuses, or null when it takes the card. */
    fun checkCard(number: String, month: Int, year: Int, cvc: String): CardField? = when {
        !isValidNumber(number) -> CardField.NUMBER
        !isValidExpiry(month, year) -> CardField.EXPIRY
        !isValidCvc(cvc, brand(number)) -> CardField.CVC
        else -> null
    }

    /** Opens the issuer's challenge for the payment of [clientSecret], answered to [fragment]. */
    @Suppress("DEPRECATION")
    fun handleNextActionForPayment(fragment: Fragment, clientSecret: String) {
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), ChallengeActivity::class.java).putExtra(EXTRA_CLIENT_SECRET, clientSecret),
            CHALLENGE_REQUEST_CODE,
        )
    }

    /** The challenge's answer in a result, or null when the result isn't the challenge's. */
    fun challengeResult(requestCode: Int, data: Intent?): ChallengeResult? {
        if (requestCode != CHALLENGE_REQUEST_CODE) return null
        val reference = data?.getStringExtra(EXTRA_TRANSACTION_REFERENCE)
        return if (data?.getStringExtra(EXTRA_OUTCOME) == "succeeded" && reference != null) {
            ChallengeResult.Passed(reference)
        } else {
            ChallengeResult.Failed
        }
    }
}
