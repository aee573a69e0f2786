/*
 * Holds the two optional navigation arguments for the pairing payment authorization screen and
 * rebuilds them from a Bundle. Either argument defaults to null when it is not supplied.
 */
package pairing2

import android.os.Bundle

import androidx.navigation.NavArgs

data class PairingPaymentAuthorizationFragmentArgs (
    val authorizationPaymentMethodId: String? = null,
    val authorizationClientSecret: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairingPaymentAuthorizationFragmentArgs {
            bundle.setClassLoader(PairingPaymentAuthorizationFragmentArgs::class.java.classLoader)
            return PairingPaymentAuthorizationFragmentArgs(
                authorizationPaymentMethodId = if (bundle.containsKey("authorizationPaymentMethodId")) {
                    bundle.getString("authorizationPaymentMethodId")
                } else {
                    null
                },
                authorizationClientSecret = if (bundle.containsKey("authorizationClientSecret")) {
                    bundle.getString("authorizationClientSecret")
                } else {
                    null
                },
            )
        }
    }
}
