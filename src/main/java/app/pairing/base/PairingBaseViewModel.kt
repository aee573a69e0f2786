/*
 * Base for pairing screens that publishes a title, an optional header, a message and an OK dialog
 * state. Subclasses supply the title and message. publish posts every value with postValue, so it
 * may run off the main thread, and observers receive the values later on the main thread. The
 * dialog's primary action wraps this view model in a DismissAction. requestDismiss is final and
 * runs the injected dismissAction.
 */
package app.pairing.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.booking.BookingState
import app.header.Header
import app.message.Message
import app.resources.stringResources
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R

abstract class PairingBaseViewModel(
    application: Application,
    private val dismissAction: () -> Unit
) : BaseViewModel(application) {

    val title = MutableLiveData<String?>()
    val header = MutableLiveData<Header?>()
    val message = MutableLiveData<Message>()
    val dialog = MutableLiveData<BookingState>()

    abstract fun buildTitle(): String
    abstract fun buildMessage(): Message

    final override fun requestDismiss() {
        dismissAction()
    }

    /**
     * Returns null unless overridden, so publish posts a null header by default.
     */
    open fun createHeader(): Header? = null

    fun publish() {
        title.postValue(buildTitle())
        header.postValue(createHeader())
        message.postValue(buildMessage())
        dialog.postValue(
            BookingState(
                dialogPrimaryLabel = stringResources(R.string.generic_menu_ok),
                primaryAction = DismissAction(this)
            )
        )
    }
}
