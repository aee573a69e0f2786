package com.belronex.passengerapp.service

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerAppMessagingServiceTest {

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun theServiceComponentInjectsThePushMessageService() {
        val service = Robolectric.buildService(PassengerAppMessagingService::class.java).create().get()

        assertNotNull(service.placesClientWrapper)
        assertNotNull(service.appCacheFactory)
    }
}
