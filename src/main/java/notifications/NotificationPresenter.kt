package notifications

import android.content.Context
import android.widget.Toast
import com.belronex.passengerapp.presentation.base.FeedbackContent

/**
 * Shows a screen's feedback (saved, deleted...) briefly over the screen; feedback with no text
 * shows nothing.
 */
object NotificationPresenter {

    fun showNotification(context: Context, feedback: FeedbackContent) {
        val text = feedback.text ?: feedback.messageResId?.let { context.getString(it) } ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
