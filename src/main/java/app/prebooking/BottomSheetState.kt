package app.prebooking

/**
 * The payment authorization sheet's states. PrebookingSheetContent picks the dialog for each one.
 */
enum class BottomSheetState {
    AUTHORIZATION_REQUIRED,
    AUTHORIZING,
    SUCCESS,
    ERROR_AUTHORIZATION_FAILED_RETRY,
    ERROR_AUTHORIZATION_FAILED_SELECT_PAYMENT_METHOD,
    ERROR_CARD_DECLINED,
    ERROR_INSUFFICIENT_FUNDS,
    ERROR_CARD_EXPIRED,
    CHANGING_PAYMENT_METHOD_IN_PROGRESS,
    CHANGING_PAYMENT_METHOD_FAILED,
}
