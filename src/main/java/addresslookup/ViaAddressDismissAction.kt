package addresslookup

/** Closes the stop (via) flow once its address is chosen. */
fun interface ViaAddressDismissAction {
    operator fun invoke()
}
