/*
 * Lets code call PaymentMethodsUseCase by the name PaymentMethodsRepository; both names are one
 * type.
 */
package li

typealias PaymentMethodsRepository = paymentmethods.PaymentMethodsUseCase
