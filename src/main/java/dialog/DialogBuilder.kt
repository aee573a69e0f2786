package dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Builds an alert dialog with a positive and a negative button. A resource id wins over the text
 * of the same slot. show() needs a context; without one nothing is shown.
 */
class DialogBuilder(
    private val context: Context?,
    private val title: String? = null,
    private val message: String? = null,
    @StringRes private val titleRes: Int? = null,
    @StringRes private val messageRes: Int? = null,
    @StringRes private val positiveButtonRes: Int,
    private val onPositiveClick: () -> Unit,
    @StringRes private val negativeButtonRes: Int,
    private val onNegativeClick: () -> Unit,
) {
    fun show() {
        val context = context ?: return
        AlertDialog.Builder(context).apply {
            titleRes?.let { setTitle(it) } ?: title?.let { setTitle(it) }
            messageRes?.let { setMessage(it) } ?: message?.let { setMessage(it) }
            setPositiveButton(positiveButtonRes) { _, _ -> onPositiveClick() }
            setNegativeButton(negativeButtonRes) { _, _ -> onNegativeClick() }
        }.show()
    }
}
