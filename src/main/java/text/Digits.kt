package text

/** The digits of the text, in order; everything else dropped. */
fun String.toDigitsOnly(): String = filter { it.isDigit() }

/** The digits of a typed expiry date ("12/27" gives "1227"). */
fun String.toExpiryDigits(): String = filter { it.isDigit() }
