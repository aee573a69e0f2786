/*
 * Routes a dialog's cancel event to the holder's onCancel action, ignoring which dialog sent it.
 */
package app.passenger.components

import android.content.DialogInterface

class DialogCancelListener(val dialogHolder: DialogHolder) : DialogInterface.OnCancelListener {
	override fun onCancel(dialog: DialogInterface?) {
		this.dialogHolder.onCancel.invoke()
	}
}
