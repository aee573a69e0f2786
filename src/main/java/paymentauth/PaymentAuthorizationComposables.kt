/*
 * Wraps PaymentAuthorizationScreen in a composable lambda, so the fragment can pass it straight to
 * setContent.
 */
package paymentauth

import androidx.compose.runtime.Composable
import screens.PaymentAuthorizationScreen

object PaymentAuthorizationComposables {

    val paymentAuthorizationContent: @Composable () -> Unit = {
        PaymentAuthorizationScreen()
    }
}
