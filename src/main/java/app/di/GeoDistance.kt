package app.di

/**
 * A merged helper: its instance is passed on by the providers of app/di, capitalized
 * upper-cases the first letter of a text and toText gives a text as a plain string.
 */
open class GeoDistance {

    companion object {
        @JvmStatic
        fun capitalized(text: String): String = text.replaceFirstChar { it.titlecase() }

        @JvmStatic
        fun toText(text: CharSequence): String = text.toString()
    }
}
