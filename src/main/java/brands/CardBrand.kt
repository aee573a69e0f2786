package brands

/** Card brands, by the name a card carries. */
object CardBrand {
    const val UNKNOWN = "unknown"
}
