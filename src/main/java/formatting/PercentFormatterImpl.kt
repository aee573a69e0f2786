package formatting

/**
 * A null percentage gives an empty text; 15 gives "15%".
 */
class PercentFormatterImpl : PercentFormatter {
    override fun format(percent: Int?): String = percent?.let { "$it%" } ?: ""
}
