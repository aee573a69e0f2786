package prebooking

import android.os.Bundle
import androidx.navigation.NavArgs
import booking.BookingState

/**
 * The prebooking details screen's navigation arguments: the prebooking to show.
 */
data class PrebookingDetailsArguments(val prebooking: BookingState) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrebookingDetailsArguments {
            bundle.setClassLoader(PrebookingDetailsArguments::class.java.classLoader)
            require(bundle.containsKey("prebooking")) { "Required argument \"prebooking\" is missing" }
            @Suppress("DEPRECATION")
            return PrebookingDetailsArguments(bundle.get("prebooking") as BookingState)
        }
    }
}
