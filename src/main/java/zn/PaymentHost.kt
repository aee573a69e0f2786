package zn

import navigator.Navigator

/**
 * Passed on by the providers of app/di; PrebookingPaymentAuthorizationViewModel takes it as its Navigator.
 */
interface PaymentHost : Navigator
