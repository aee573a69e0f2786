/*
 * Runs the stored action on each dismiss, ignoring which dialog was dismissed.
 */
package app.passenger.components

import android.content.DialogInterface

class DialogDismissListener(val action: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        this.action.invoke()
    }
}
