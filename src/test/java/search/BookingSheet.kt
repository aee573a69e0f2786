package search

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import backend.Backend
import backend.SEEDED_EMAIL
import backend.json
import backend.str
import booking.BookingState
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.google.gson.JsonArray
import com.zoomtaxis.passengerapp.R
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The booking screen as the launcher opens it for the signed-in passenger. */
fun bookingScreen(): Activity {
    Robolectric.buildActivity(LauncherActivity::class.java).setup()
    return Robolectric.buildActivity(BookingActivity::class.java, nextStartedActivity()).setup().get()
}

/** The booking being made, as the booking screen keeps it. */
fun currentBooking(): BookingState? =
    ((ApplicationProvider.getApplicationContext<android.app.Application>() as GeneratedComponentManager<*>)
        .generatedComponent() as SingletonComponentImpl).currentBookingRepositoryProvider.get().bookingState

/** A past booking of the seeded passenger, whose addresses are their recent ones. */
fun Backend.pastBooking(pickup: String, destination: String) {
    val passengerId = state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.str("id")
    fun place(description: String) = state.list("addresses").first { it.str("description") == description }.deepCopy()
    state.add("bookings", json("passengerId" to passengerId, "status" to "COMPLETED", "stops" to JsonArray()).apply {
        add("pickup", place(pickup))
        add("destination", place(destination))
    })
}

/** Runs the main looper a frame at a time, so that composables recompose, until [condition] holds. */
fun settle(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}

/** Searches [query] on the open search screen and chooses [choice] among its matches. */
fun Activity.search(query: String, choice: String) {
    settle { getString(R.string.addresses_screen_hint_addresses) in shownTexts(this) }
    type(window.decorView, null, query)
    settle { choice in shownTexts(this) }
    tap(this, choice)
}

/** The address where the device is, on the pickup card. */
const val DEVICE_ADDRESS = "Kalverstraat 92, Amsterdam"

/** Opens the pickup search from the pickup card and chooses the favourite [name]. */
fun Activity.pickFavouritePickup(name: String) {
    settle { DEVICE_ADDRESS in shownTexts(this) }
    tap(this, DEVICE_ADDRESS)
    settle { getString(R.string.addresses_screen_hint_addresses) in shownTexts(this) && name in shownTexts(this) }
    tap(this, name)
    settle { currentBooking()?.pickup != null && getString(R.string.pickup_sheet_destination_button) in shownTexts(this) }
}

/** The booking screen with the offer open, from the home favourite to [destination]. */
fun offerFor(destination: String, backend: Backend = signedIn()): Activity {
    val booking = bookingScreen()
    booking.pickFavouritePickup("Home")
    tap(booking, booking.getString(R.string.pickup_sheet_destination_button))
    booking.search(destination.substringBefore(' '), destination)
    settle { fare(booking, "Standard") != null }
    return booking
}

/** The fare the offer shows for [vehicle], read from its card's description. */
fun fare(booking: Activity, vehicle: String): Double? = shownTexts(booking)
    .firstOrNull { it.startsWith("$vehicle, ") }?.split(", ")?.getOrNull(1)
    ?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()
