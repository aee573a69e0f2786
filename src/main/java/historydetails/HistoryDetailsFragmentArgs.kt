package historydetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The ride details screen's navigation arguments: the id of the ride, or null when none was given.
 */
data class HistoryDetailsFragmentArgs(val rideId: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("rideId", rideId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailsFragmentArgs =
            HistoryDetailsFragmentArgs(bundle.getString("rideId"))
    }
}
