package tn

/** A screen that can be asked to close. */
interface DismissHandler {

    fun requestDismiss()
}
