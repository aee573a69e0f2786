/*
 * Stand-in for the Google Pay sheet (play-services-wallet's loadPaymentData, which the registry
 * doesn't serve). GooglePaySheet.request opens it for request 555; it shows the amount and the
 * passenger's Google Pay card, and answers with the PaymentData JSON (the card's network and last
 * digits, and a payment token) under PaymentData's extra, or cancels.
 */
package googlepay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.wallet.PaymentData
import org.json.JSONObject
import java.util.UUID

class GooglePaySheetActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Pay ${intent.getStringExtra(EXTRA_PRICE).orEmpty()} with Visa •••• 1111" })
            addView(Button(context).apply {
                text = "Continue"
                setOnClickListener {
                    setResult(RESULT_OK, Intent().putExtra(PaymentData.EXTRA_PAYMENT_DATA_JSON, paymentData()))
                    finish()
                }
            })
            addView(Button(context).apply {
                text = "Cancel"
                setOnClickListener { setResult(RESULT_CANCELED); finish() }
            })
        })
    }

    private fun paymentData(): String = JSONObject().put("apiVersion", 2).put("paymentMethodData", JSONObject()
        .put("type", "CARD")
        .put("description", "Visa •••• 1111")
        .put("info", JSONObject().put("cardNetwork", "VISA").put("cardDetails", "1111"))
        .put("tokenizationData", JSONObject().put("type", "PAYMENT_GATEWAY").put("token", "gpay_" + UUID.randomUUID()))
    ).toString()

    companion object {
        const val REQUEST_CODE = 555
        private const val EXTRA_PRICE = "googlepay.price"

        /** Opens the sheet for [price], answered to [fragment] for request 555. */
        @Suppress("DEPRECATION")
        fun request(fragment: Fragment, price: String?) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), GooglePaySheetActivity::class.java).putExtra(EXTRA_PRICE, price),
                REQUEST_CODE,
            )
        }
    }
}
