package prebooking

import android.os.Bundle
import androidx.navigation.NavArgs
import booking.BookingState

/**
 * The prebooking details screen's navigation arguments: the prebooking to show. The bundle holds
 * its id; the screen loads the rest of it.
 */
data class PrebookingDetailsArguments(val prebooking: BookingState) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrebookingDetailsArguments {
            require(bundle.containsKey("prebookingId")) { "Required argument \"prebookingId\" is missing" }
            return PrebookingDetailsArguments(BookingState(id = bundle.getString("prebookingId")))
        }

        fun bundle(prebookingId: String): Bundle = Bundle().apply { putString("prebookingId", prebookingId) }
    }
}
