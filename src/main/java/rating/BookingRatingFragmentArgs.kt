/*
 * Carries the id of the booking to rate through a Bundle under the key bookingId; toBundle and
 * fromBundle must use the same key.
 */
package rating

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The booking rating's navigation arguments: the id of the booking to rate.
 */
data class BookingRatingFragmentArgs(val bookingId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("bookingId", bookingId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingRatingFragmentArgs {
            bundle.setClassLoader(BookingRatingFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null each throw IllegalArgumentException, with
            // different messages, so the returned id is never null.
            if (!bundle.containsKey("bookingId")) {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            val bookingId = bundle.getString("bookingId")
                ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
            return BookingRatingFragmentArgs(bookingId)
        }
    }
}
