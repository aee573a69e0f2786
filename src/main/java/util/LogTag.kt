package util

/**
 * The tag an object logs under: its class's simple name.
 */
fun logTag(owner: Any): String = owner.javaClass.simpleName

@JvmName("logTagOf")
fun Any.logTag(): String = logTag(this)
