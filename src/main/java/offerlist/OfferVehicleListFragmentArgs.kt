/*
 * Rebuilds the offer vehicle list's navigation arguments from a Bundle and fails fast when the
 * vehicles are absent.
 */
package offerlist

import android.os.Bundle
import androidx.navigation.NavArgs
import wd.FleetOffer

/**
 * The offer's vehicle list navigation arguments: the offered vehicle classes to list.
 */
data class OfferVehicleListFragmentArgs(val offerVehicles: List<FleetOffer>) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferVehicleListFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the FleetOffer
            // list.
            bundle.setClassLoader(OfferVehicleListFragmentArgs::class.java.classLoader)
            // A missing key throws IllegalArgumentException with this message.
            require(bundle.containsKey("offerVehicles")) { "Required argument \"offerVehicles\" is missing" }
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            return OfferVehicleListFragmentArgs(bundle.get("offerVehicles") as List<FleetOffer>)
        }
    }
}
