package tippost

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The post-trip tip's navigation arguments: the id of the finished booking, null when the
 * navigation gave none (NavigationHost.goToTipPostTrip takes a nullable id).
 */
data class TipPostTripFragmentArgs(val bookingId: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("bookingId", bookingId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TipPostTripFragmentArgs =
            TipPostTripFragmentArgs(bundle.getString("bookingId"))
    }
}
