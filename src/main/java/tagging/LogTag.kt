package tagging

/**
 * The log tag of the calling object: its class's simple name.
 */
fun Any.logTag(): String = util.logTag(this)
