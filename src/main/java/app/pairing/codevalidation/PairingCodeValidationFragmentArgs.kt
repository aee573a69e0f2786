/*
 * Typed navigation arguments rebuilt from a Bundle. fromBundle requires both the pairingInfo and
 * pairingIntentId keys with non-null values. It throws IllegalArgumentException when either key is
 * missing or null.
 */
package app.pairing.codevalidation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belronex.core.domain.model.pairing.DomainPairingInfo
import java.io.Serializable

data class PairingCodeValidationFragmentArgs(
    val pairingInfo: DomainPairingInfo,
    val pairingIntentId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairingCodeValidationFragmentArgs {
            var pairingInfo: DomainPairingInfo? = null
            var pairingIntentId: String? = null
            // Sets the class loader so a Parcelable or Serializable pairing info can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(PairingCodeValidationFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("pairingInfo")) {
                // Checks that the type can be stored in a Bundle at all, and fails with
                // UnsupportedOperationException before any read.
                if (!Parcelable::class.java.isAssignableFrom(DomainPairingInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DomainPairingInfo::class.java)
                ) {
                    throw UnsupportedOperationException(
                        DomainPairingInfo::class.java.name.toString() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Reads untyped, then casts: a value of another type throws ClassCastException,
                // while a null value reaches the check below.
                pairingInfo = bundle["pairingInfo"] as DomainPairingInfo?
                if (pairingInfo == null) {
                    throw IllegalArgumentException("Argument \"pairingInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pairingInfo\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("pairingIntentId")) {
                // getString returns null both for a stored null and for a non-String value, so
                // either case throws below.
                pairingIntentId = bundle.getString("pairingIntentId")
                if (pairingIntentId == null) {
                    throw IllegalArgumentException("Argument \"pairingIntentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pairingIntentId\" is missing and does not have an android:defaultValue")
            }
            return PairingCodeValidationFragmentArgs(pairingInfo, pairingIntentId)
        }
    }
}
