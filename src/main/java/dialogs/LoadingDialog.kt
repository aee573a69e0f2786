package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The blocking loader a screen shows while its view model works: a spinner with an optional
 * message. With no context there is no dialog. Cancelling it (when cancelable) asks for
 * dismissRequest.
 */
class LoadingDialog(private val context: Context?) {

    var dismissRequest: (() -> Unit)? = null

    // The bottom-sheet base's name for dismissRequest.
    var onDismissRequest: (() -> Unit)?
        get() = dismissRequest
        set(value) { dismissRequest = value }

    private val messageView: TextView? = context?.let { TextView(it) }

    val dialog: Dialog? = context?.let { ctx ->
        Dialog(ctx).apply {
            setContentView(LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                addView(ProgressBar(ctx))
                addView(messageView)
            })
            setOnCancelListener { dismissRequest?.invoke() }
        }
    }

    /**
     * Sets the message (a string resource; none clears it) and whether the user may cancel.
     */
    fun update(message: Int?, isCancelable: Boolean) {
        messageView?.text = message?.let { context?.getString(it) } ?: ""
        dialog?.setCancelable(isCancelable)
    }

    // The bottom-sheet base's spelling of update.
    fun show(isCancelable: Boolean, messageResId: Int?) = update(messageResId, isCancelable)
}
