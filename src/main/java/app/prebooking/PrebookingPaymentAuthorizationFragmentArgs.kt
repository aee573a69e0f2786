/*
 * Holds the bookingId navigation argument for the payment authorization screen and rebuilds it
 * from a Bundle.
 */
package app.prebooking

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PrebookingPaymentAuthorizationFragmentArgs(
    public val bookingId: String = ""
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PrebookingPaymentAuthorizationFragmentArgs {
            bundle.setClassLoader(PrebookingPaymentAuthorizationFragmentArgs::class.java.classLoader)
            return PrebookingPaymentAuthorizationFragmentArgs(
                if (bundle.containsKey("bookingId")) {
                    bundle.getString("bookingId")
                        ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
