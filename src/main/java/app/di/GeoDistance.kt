package app.di

/**
 * Helpers that the app's classes share; the DI hands out an instance, callers use the helpers.
 */
class GeoDistance {
    companion object {
        /** The text as a plain string. */
        @JvmStatic
        fun toText(text: CharSequence): String = text.toString()
    }
}
