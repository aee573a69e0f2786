/*
 * Rebuilds the card validation screen's navigation arguments from a Bundle, which must hold a
 * non-null EditCardParams under "params"; a missing key or a null value throws
 * IllegalArgumentException.
 */
package editcard

import android.os.Bundle
import androidx.navigation.NavArgs
import rd.NavigationParams

data class OfferEditCardPaymentValidationArgs(
    val params: NavigationParams.EditCardParams,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferEditCardPaymentValidationArgs {
            // The class loader is set first so that getSerializable can resolve the params' class.
            bundle.setClassLoader(OfferEditCardPaymentValidationArgs::class.java.classLoader)
            // The card to edit is required and may not be null.
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // A value of another type fails this cast with ClassCastException, and a null falls
            // through to the throw.
            val params = bundle.getSerializable("params") as NavigationParams.EditCardParams?
                ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return OfferEditCardPaymentValidationArgs(params)
        }
    }
}
