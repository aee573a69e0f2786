package dialog

/** What an error dialog of payment authorization runs when it is dismissed. */
interface DismissAction {

    fun onDismiss()
}
