package app.di2

import app.addcard.AddCardFragment
import app.editcard.EditCardFragment
import app.payment.ui.PaymentMethodsFragment

/** The fragment component is cast to this type to inject the screens of the payment methods flows. */
interface PaymentFragmentInjector {

    fun injectPaymentMethods(fragment: PaymentMethodsFragment)

    fun injectAddCard(fragment: AddCardFragment)

    fun injectEditCard(fragment: EditCardFragment)

    fun injectPaymentSelector(fragment: com.belronex.passengerapp.presentation.screens.booking.paymentmethodlist.BookingPaymentMethodListFragment)
}
