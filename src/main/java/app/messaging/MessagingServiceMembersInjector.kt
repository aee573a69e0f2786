package app.messaging

import com.belronex.passengerapp.service.PassengerAppMessagingService

/**
 * Injects the push message service; the service component implements it.
 */
interface MessagingServiceMembersInjector {
    fun injectMessagingService(messagingService: PassengerAppMessagingService)
}
