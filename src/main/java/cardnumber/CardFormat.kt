package cardnumber

/** How a card number of one brand is written: at most maxLength digits. */
data class CardFormat(val maxLength: Int)
