package dm

import java.text.NumberFormat

class AmountFormatterImpl : AmountFormatter {

    /** A null percentage gives null. */
    override fun format(percentage: Int?): String? =
        percentage?.let { NumberFormat.getPercentInstance().format(it / 100.0) }
}
