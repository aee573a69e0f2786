package app.di

/** The text as the screen states take it. */
fun asUiText(text: String): String = text
