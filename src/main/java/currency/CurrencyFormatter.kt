package currency

import android.content.Context

/**
 * Formats amounts of money for the given context.
 */
class CurrencyFormatter(
    private val context: Context,
)
