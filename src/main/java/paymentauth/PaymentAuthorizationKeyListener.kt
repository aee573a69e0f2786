/*
 * Dialog key listener that consumes only the release of the back key and asks the fragment's view
 * model to close. Key-down events and all other keys return false, so they pass through.
 */
package paymentauth

import android.content.DialogInterface
import android.view.KeyEvent

class PaymentAuthorizationKeyListener(
    val fragment: PaymentAuthorizationFragment<*>,
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) {
            fragment.getViewModel().requestClose()
            return true
        }
        return false
    }
}
