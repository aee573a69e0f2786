/*
 * Gives package el the name LocationPermissionChecker for savepayment's SavePaymentMethodUseCase.
 */
package el

typealias LocationPermissionChecker = savepayment.SavePaymentMethodUseCase
