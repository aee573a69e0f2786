/*
 * Reads the fleet id out of a navigation Bundle. A missing key fails at require, and a key holding
 * null fails at requireNotNull; both throw IllegalArgumentException.
 */
package app.prebooking

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The prebooking vehicle list's navigation arguments: the fleet whose vehicle classes are listed.
 */
data class EditPrebookingConfirmationVehicleListArgs(val fleetId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPrebookingConfirmationVehicleListArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(EditPrebookingConfirmationVehicleListArgs::class.java.classLoader)
            require(bundle.containsKey("fleetId")) { "Required argument \"fleetId\" is missing" }
            return EditPrebookingConfirmationVehicleListArgs(requireNotNull(bundle.getString("fleetId")) { "Argument \"fleetId\" is marked as non-null but was passed a null value." })
        }
    }
}
