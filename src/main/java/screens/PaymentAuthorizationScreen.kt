package screens

import androidx.compose.runtime.Composable

@Composable
fun PaymentAuthorizationScreen() {
    TODO("the payment authorization screen: its content is not in this code")
}
