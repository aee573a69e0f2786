package dialog

/** A DismissAction that runs the given callback. */
class CallbackDismissAction(private val callback: () -> Unit) : DismissAction {

    override fun onDismiss() = callback()
}
