package formatting

/** The text as a field's hint. */
fun String.toHint(): String = this
