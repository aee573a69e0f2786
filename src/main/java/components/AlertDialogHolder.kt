package components

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Builds the alert dialog for an alert. A resource id wins over the text of the same slot; the
 * cancel button is added only when it has a label. onDismiss runs whenever the dialog goes away.
 */
class AlertDialogHolder(
    context: Context,
    iconResId: Int?,
    title: String?,
    titleResId: Int?,
    message: String?,
    messageResId: Int?,
    okButtonResId: Int,
    cancelButtonResId: Int?,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    onNeutral: () -> Unit,
    onDismiss: () -> Unit,
    val onShow: (() -> Unit)?,
) {
    val dialog: Dialog? = AlertDialog.Builder(context).apply {
        iconResId?.let { setIcon(it) }
        titleResId?.let { setTitle(it) } ?: title?.let { setTitle(it) }
        messageResId?.let { setMessage(it) } ?: message?.let { setMessage(it) }
        setPositiveButton(okButtonResId) { _, _ -> onPositive() }
        cancelButtonResId?.let { setNegativeButton(it) { _, _ -> onNegative() } }
        setOnDismissListener { onDismiss() }
    }.create()
}
