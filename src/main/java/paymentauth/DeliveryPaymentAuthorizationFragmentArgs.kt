/*
 * Navigation arguments for delivery payment authorization, holding the same two optional strings
 * as the booking variant. fromBundle leaves each field null unless its key exists in the bundle.
 */
package paymentauth

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliveryPaymentAuthorizationFragmentArgs(
    val authorizationPaymentMethodId: String? = null,
    val authorizationClientSecret: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryPaymentAuthorizationFragmentArgs {
            var authorizationPaymentMethodId: String? = null
            var authorizationClientSecret: String? = null
            // The bundle's class loader is set to this class's loader before either key is read.
            bundle.setClassLoader(DeliveryPaymentAuthorizationFragmentArgs::class.java.classLoader)
            // getString also returns null for a present key stored with a null value.
            if (bundle.containsKey("authorizationPaymentMethodId")) {
                authorizationPaymentMethodId = bundle.getString("authorizationPaymentMethodId")
            }
            if (bundle.containsKey("authorizationClientSecret")) {
                authorizationClientSecret = bundle.getString("authorizationClientSecret")
            }
            return DeliveryPaymentAuthorizationFragmentArgs(
                authorizationPaymentMethodId,
                authorizationClientSecret
            )
        }
    }
}
