package tipinput

/**
 * State of the custom tip input: the currency the amount is entered in.
 */
data class CustomTipInputState(val currencyCode: String)
