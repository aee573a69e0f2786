/*
 * Carries the optional field to focus when the pickup address screen opens, and rebuilds it from a
 * navigation Bundle. A missing key gives null, the same as the default, while a field type that
 * cannot be stored in a Bundle makes fromBundle throw.
 */
package app.pickup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belronex.core.presentation.AddressFieldType
import java.io.Serializable

/**
 * Arguments for pickup address fragment navigation.
 *
 * @param focusedField The field that should be focused when screen opens
 */
data class PickupAddressFragmentArgs(
    val focusedField: AddressFieldType? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickupAddressFragmentArgs {
            // Sets the class loader so the Bundle can unmarshal this app's own classes stored
            // under the key.
            bundle.setClassLoader(PickupAddressFragmentArgs::class.java.classLoader)
            val focusedField: AddressFieldType? = if (bundle.containsKey("focusedField")) {
                // Only a Parcelable or Serializable type can be read back from the Bundle; any
                // other type reaches the exception below.
                if (Parcelable::class.java.isAssignableFrom(AddressFieldType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressFieldType::class.java)
                ) {
                    bundle.get("focusedField") as AddressFieldType?
                } else {
                    throw UnsupportedOperationException("${AddressFieldType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return PickupAddressFragmentArgs(focusedField)
        }
    }
}
