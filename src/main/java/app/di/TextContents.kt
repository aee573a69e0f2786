package app.di

import fr.TextContent

/** What a screen reads out for the string: the string itself. */
val String.contentDescription: String
    get() = this

/** The string as the label of a list row. */
fun String.wrapLabel(): TextContent = TextContent(this)
