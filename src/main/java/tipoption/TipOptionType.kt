package tipoption

/**
 * Whether an entry of the tip menu is a preset value or the trailing "other" entry.
 */
enum class TipOptionType {
    TIP_VALUE,
    TIP_OTHER,
}
