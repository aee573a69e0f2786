package app.di

/** A merged helper: the text as the screen states take it. */
fun asUiText(text: String): String = text
