/*
 * On click, reports the checkbox's current checked state to the optional callback, then dismisses
 * the holder's dialog if one is set.
 */
package app.passenger.components

import android.view.View
import android.widget.CheckBox

class CheckBoxDialogClickListener(
	val onCheckedChanged: ((Boolean) -> Unit)?,
	val checkBox: CheckBox,
	val dialogHolder: DialogHolder,
) : View.OnClickListener {
	override fun onClick(view: View) {
		onCheckedChanged?.invoke(checkBox.isChecked)
		dialogHolder.dialog?.dismiss()
	}
}
