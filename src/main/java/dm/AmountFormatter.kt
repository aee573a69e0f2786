package dm

/** Formats a percentage for display. */
interface AmountFormatter {

    fun format(percentage: Int?): String?
}
