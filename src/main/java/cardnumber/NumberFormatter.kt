package cardnumber

/** The format of a card number, from its first digits. */
interface NumberFormatter {

    fun cardFormat(number: String): CardFormat
}
