package sheet

/**
 * How a bottom sheet sizes itself around its content.
 */
enum class SheetState {
    WRAP,
}
