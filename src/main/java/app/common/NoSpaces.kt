package app.common

/** The text without its spaces. */
val String.noSpaces: String
    get() = replace(" ", "")
