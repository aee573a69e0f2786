package usecase

/** The payment details the backend holds for a booking. */
class PaymentDetails
