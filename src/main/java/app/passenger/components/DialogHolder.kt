package app.passenger.components

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Builds the alert dialog for one dialog message. A resource id wins over the text of the same
 * slot; a button is added only when it has a label. onCancel runs when the dialog is cancelled.
 */
class DialogHolder(
    context: Context,
    titleResId: Int?,
    title: String?,
    messageResId: Int?,
    message: String?,
    iconResId: Int?,
    positiveButtonResId: Int?,
    negativeButtonResId: Int?,
    neutralButtonResId: Int?,
    onPositive: (() -> Unit)?,
    onNegative: (() -> Unit)?,
    onNeutral: (() -> Unit)?,
    val onCancel: () -> Unit,
    val onShow: (() -> Unit)?,
) {
    val dialog: Dialog? = AlertDialog.Builder(context).apply {
        titleResId?.let { setTitle(it) } ?: title?.let { setTitle(it) }
        messageResId?.let { setMessage(it) } ?: message?.let { setMessage(it) }
        iconResId?.let { setIcon(it) }
        positiveButtonResId?.let { setPositiveButton(it) { _, _ -> onPositive?.invoke() } }
        negativeButtonResId?.let { setNegativeButton(it) { _, _ -> onNegative?.invoke() } }
        neutralButtonResId?.let { setNeutralButton(it) { _, _ -> onNeutral?.invoke() } }
        setOnCancelListener(DialogCancelListener(this@DialogHolder))
    }.create()
}
