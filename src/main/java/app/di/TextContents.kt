package app.di

import fr.TextContent

/** The string as a text a screen shows or reads out. */
val String.contentDescription: TextContent
    get() = TextContent(this)

/** The string as the label of a list row. */
fun String.wrapLabel(): TextContent = TextContent(this)
