/*
 * Opens BookingActivity with a saved token and injects an ElnoViaCallBottomSheetFragment by hand
 * through the activity's generated component. It checks that the call view model from the sheet's
 * factory starts an ACTION_DIAL intent for tel: followed by the support number string. After each
 * test, open activities are closed and every FirebaseApp is deleted so the next Application can
 * create its own.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.call

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.di2.ActivityComponentImpl
import app.screens.badger.BadgerFragmentInjector
import auth.SessionRepository
import callsupport.RideTrackingCallViewModel
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import com.zoomtaxis.passengerapp.R
import org.junit.After
import testutil.closeActivities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ride's call sheet, injected through the fragment component, calls the support line. */
@RunWith(RobolectricTestRunner::class)
class ElnoViaCallBottomSheetFragmentTest {

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun theSupportOptionOpensTheDialerOnTheSupportNumber() {
        // The token is stored before the activity is built, so startup already sees it.
        SessionRepository(ApplicationProvider.getApplicationContext<PassengerAppApplication>()).saveToken("token")
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        val sheet = ElnoViaCallBottomSheetFragment()
        // The sheet's own content waits for its design, so it is injected as its base does on attach.
        val activityComponent = (activity as GeneratedComponentManager<*>).generatedComponent() as ActivityComponentImpl
        (activityComponent.fragmentComponentBuilder().fragment(sheet).build() as BadgerFragmentInjector).injectElnoViaCallBottomSheet(sheet)

        // The view model is created straight from the injected factory, so no sheet view is
        // needed.
        sheet.viewModelFactory.create(RideTrackingCallViewModel::class.java).onCallSupportClicked()

        // The intent is read from the activity's shadow, so the dial has to be started through
        // that activity.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + activity.getString(R.string.support_phone_number), dial.data.toString())
    }
}
