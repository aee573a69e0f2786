package app.di

/**
 * A merged helper: its instance is passed on by the providers of app/di, and capitalized
 * upper-cases the first letter of a text.
 */
open class GeoDistance {

    companion object {
        @JvmStatic
        fun capitalized(text: String): String = text.replaceFirstChar { it.titlecase() }
    }
}
