package links

/** The address of the page. */
fun LinkProvider.link(): String = url
