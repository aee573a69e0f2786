/*
 * Navigation arguments for the edit screen, holding the single required favourite read back from a
 * Bundle.
 */
package iq

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belronex.core.domain.model.favourites.DomainFavourite
import java.io.Serializable

data class EditFavouriteFragmentArgs(
    val favourite: DomainFavourite
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFavouriteFragmentArgs {

            // The class loader is set so that Parcelable or Serializable values can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(EditFavouriteFragmentArgs::class.java.classLoader)
            val containsKey = bundle.containsKey("favourite")
            if (!containsKey) {
                throw IllegalArgumentException("Required argument \"favourite\" is missing and does not have an android:defaultValue")
            }

            // This check depends only on the DomainFavourite class, so a given build always takes
            // the same branch; if the class is neither Parcelable nor Serializable, reading fails
            // with UnsupportedOperationException.
            val favourite = if (Parcelable::class.java.isAssignableFrom(DomainFavourite::class.java) || Serializable::class.java.isAssignableFrom(DomainFavourite::class.java)) {
                // A key that is present but mapped to null is rejected here, separately from the
                // missing-key case above.
                bundle.get("favourite") as DomainFavourite? ?: throw IllegalArgumentException("Argument \"favourite\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(DomainFavourite::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return EditFavouriteFragmentArgs(favourite)
        }
    }
}
