package formatting

/**
 * Formats a whole percentage.
 */
interface PercentFormatter {
    fun format(percent: Int?): String
}
