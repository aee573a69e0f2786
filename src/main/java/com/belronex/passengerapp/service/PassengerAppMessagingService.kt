package com.belronex.passengerapp.service

import app.messaging.MessagingServiceMembersInjector
import app.places.PlacesClientWrapper
import cache.AppCacheFactory
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * Receives the app's push messages; the service component injects it when it is created.
 */
class PassengerAppMessagingService : FirebaseMessagingService() {

    lateinit var placesClientWrapper: PlacesClientWrapper

    lateinit var appCacheFactory: AppCacheFactory

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as MessagingServiceMembersInjector)
            .injectMessagingService(this)
        super.onCreate()
    }
}
