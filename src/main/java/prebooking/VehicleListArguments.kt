/*
 * Rebuilds the vehicle list's navigation arguments from a bundle that must hold a "vehicles"
 * entry.
 */
package prebooking

import android.os.Bundle
import androidx.navigation.NavArgs
import wd.FleetOffer

/**
 * The vehicle list screen's navigation arguments: the vehicle classes to list.
 */
data class VehicleListArguments(val vehicles: List<FleetOffer>) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleListArguments {
            // Set first so the bundle can unparcel FleetOffer items with this app's class loader.
            bundle.setClassLoader(VehicleListArguments::class.java.classLoader)
            // A missing key throws IllegalArgumentException.
            require(bundle.containsKey("vehicles")) { "Required argument \"vehicles\" is missing" }
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            return VehicleListArguments(bundle.get("vehicles") as List<FleetOffer>)
        }
    }
}
