package messages

import android.content.Context
import android.widget.Toast

/**
 * Shows an alert as a short toast: its message, or its title when it has no message.
 */
object ToastPresenter {

    fun show(context: Context, data: AlertData) {
        val text = data.messageResId?.let { context.getString(it) }
            ?: data.message
            ?: data.titleResId?.let { context.getString(it) }
            ?: data.title
            ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
