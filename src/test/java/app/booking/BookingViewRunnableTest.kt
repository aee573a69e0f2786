/*
 * Runs BookingViewRunnable against a BookingActivity that Robolectric builds after a session token
 * has been saved. It checks that afterwards the bottom sheet fills its parent's height and its
 * background has become a MaterialShapeDrawable. @After closes activities and deletes FirebaseApps
 * between tests.
 */
package app.booking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import auth.SessionRepository
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import testutil.closeActivities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The booking activity's bottom sheet, as its layout binds it.
 */
@RunWith(RobolectricTestRunner::class)
class BookingViewRunnableTest {

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun theSheetStretchesToFullHeightAndGetsItsSurfaceUnderADismissibleScreen() {
        SessionRepository(ApplicationProvider.getApplicationContext<PassengerAppApplication>()).saveToken("token")
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()

        // A plain colour background goes in first, so the final check shows the runnable replaced
        // it.
        activity.binding.bottomSheet.background = ColorDrawable(Color.WHITE)

        // The runnable runs with 0 and then with 1. Only the state after both runs is asserted.
        BookingViewRunnable(activity, 0).run()
        BookingViewRunnable(activity, 1).run()

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.binding.bottomSheet.layoutParams.height)
        // The sheet shows the pickup sheet, which the user may dismiss: it gets its rounded surface.
        assertTrue(activity.binding.bottomSheet.background is MaterialShapeDrawable)
    }
}
