package app.di

import fr.TextContent

/** The string as a text a screen shows or reads out. */
val String.contentDescription: TextContent
    get() = TextContent(this)
