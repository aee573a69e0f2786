/*
 * Navigation arguments for booking payment authorization: an optional payment method id and an
 * optional client secret. fromBundle reads each key only when it is present, so a missing key
 * leaves the default null.
 */
package paymentauth

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingPaymentAuthorizationFragmentArgs(
    val authorizationPaymentMethodId: String? = null,
    val authorizationClientSecret: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingPaymentAuthorizationFragmentArgs {
            var authorizationPaymentMethodId: String? = null
            var authorizationClientSecret: String? = null
            // The class loader is set before any read, so values that need unparcelling resolve
            // with this app's classes.
            bundle.setClassLoader(BookingPaymentAuthorizationFragmentArgs::class.java.classLoader)
            // A key that is present but holds null also yields null.
            if (bundle.containsKey("authorizationPaymentMethodId")) {
                authorizationPaymentMethodId = bundle.getString("authorizationPaymentMethodId")
            }
            if (bundle.containsKey("authorizationClientSecret")) {
                authorizationClientSecret = bundle.getString("authorizationClientSecret")
            }
            return BookingPaymentAuthorizationFragmentArgs(
                authorizationPaymentMethodId,
                authorizationClientSecret
            )
        }
    }
}
