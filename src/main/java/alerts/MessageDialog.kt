package alerts

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A plain message dialog. A resource id wins over the text of the same slot; the negative button
 * is added only when it has a label.
 */
class MessageDialog(
    private val context: Context,
    private val title: String?,
    private val titleResId: Int?,
    private val message: String?,
    private val messageResId: Int?,
    private val positiveButtonResId: Int,
    private val onPositiveClick: () -> Unit,
    private val negativeButtonResId: Int? = null,
    private val onNegativeClick: () -> Unit = {},
    private val onNeutralClick: () -> Unit = {},
    private val onDismiss: () -> Unit = {},
    private val onCancel: () -> Unit = {},
) {

    fun show() {
        AlertDialog.Builder(context).apply {
            titleResId?.let { setTitle(it) } ?: title?.let { setTitle(it) }
            messageResId?.let { setMessage(it) } ?: message?.let { setMessage(it) }
            setPositiveButton(positiveButtonResId) { _, _ -> onPositiveClick() }
            negativeButtonResId?.let { setNegativeButton(it) { _, _ -> onNegativeClick() } }
            setOnDismissListener { onDismiss() }
            setOnCancelListener { onCancel() }
        }.show()
    }
}
