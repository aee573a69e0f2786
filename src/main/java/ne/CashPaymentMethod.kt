package ne

import payment.BookingPaymentMethod

/** Paying the driver in cash: a ride paid so takes no tip through the app. */
object CashPaymentMethod : BookingPaymentMethod
