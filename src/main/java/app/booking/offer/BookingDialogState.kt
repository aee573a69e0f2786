package app.booking.offer

/** The booking dialogs of the offer screen; writeToPaymentDetailsDialog: the payment details step is open. */
data class BookingDialogState(val writeToPaymentDetailsDialog: Boolean)
