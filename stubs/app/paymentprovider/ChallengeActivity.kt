/*
 * Stand-in for the issuer's 3-D Secure page that the payment provider's SDK opens: it asks the
 * passenger to approve the payment, and answers whether the challenge was passed, with the
 * payment's transaction reference (its client secret).
 */
package paymentprovider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class ChallengeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val secret = intent.getStringExtra(PaymentProvider.EXTRA_CLIENT_SECRET)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Your bank asks you to approve this payment" })
            addView(Button(context).apply {
                text = "Approve"
                setOnClickListener { answer("succeeded", secret) }
            })
            addView(Button(context).apply {
                text = "Refuse"
                setOnClickListener { answer("failed", null) }
            })
        })
    }

    private fun answer(outcome: String, reference: String?) {
        setResult(RESULT_OK, Intent()
            .putExtra(PaymentProvider.EXTRA_OUTCOME, outcome)
            .putExtra(PaymentProvider.EXTRA_TRANSACTION_REFERENCE, reference))
        finish()
    }
}
