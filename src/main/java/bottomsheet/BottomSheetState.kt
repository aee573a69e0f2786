package bottomsheet

/**
 * How the booking screen's bottom sheet is shown: wrapping its content, or hidden.
 */
enum class BottomSheetState {
    WRAP,
    HIDDEN,
}
