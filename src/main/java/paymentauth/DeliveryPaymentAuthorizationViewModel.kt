/*
 * Delivery variant of the payment authorization view model. It takes the delivery-specific status,
 * error, result and timeout handlers. It keeps the event channel as the public analytics property,
 * which is also passed on as the base eventLogger. Its one override records whether the last
 * fetched booking ended authorized or not.
 */
package paymentauth

import android.app.Application
import com.belronex.passengerapp.presentation.base.trackEvent
import analytics.EventChannel
import paymentevents.AuthorizationCompletedEvents
import paymentevents.AuthorizationCancelledEvents
import handlers.DeliveryStatusHandler
import handlers.DeliveryErrorHandler
import handlers.DeliveryResultHandler
import handlers.DeliveryTimeoutHandler
import payment.PaymentRepository
import payment.AuthorizationRepository
import config.ConfigProvider
import bookingdata.BookingRepositoryImpl

class DeliveryPaymentAuthorizationViewModel(
    application: Application,
    paymentRepository: PaymentRepository,
    authorizationRepository: AuthorizationRepository,
    configProvider: ConfigProvider,
    bookingRepository: BookingRepositoryImpl,
    statusHandler: DeliveryStatusHandler,
    errorHandler: DeliveryErrorHandler,
    resultHandler: DeliveryResultHandler,
    timeoutHandler: DeliveryTimeoutHandler,
    val analytics: EventChannel,
) : PaymentAuthorizationViewModel(
    application = application,
    paymentRepository = paymentRepository,
    authorizationRepository = authorizationRepository,
    configProvider = configProvider,
    bookingRepository = bookingRepository,
    statusHandler = statusHandler,
    errorHandler = errorHandler,
    resultHandler = resultHandler,
    timeoutHandler = timeoutHandler,
    eventLogger = analytics,
) {

    override suspend fun handleBookingStatus() {
        // booking is the view model's last fetched booking, which PollingTimerTask sets; when it
        // is null, no event is sent.
        booking?.apply {
            // A non-null authorization counts as completed. A booking without one is logged as
            // cancelled.
            if (authorization != null) {
                analytics trackEvent AuthorizationCompletedEvents.event
            } else {
                analytics trackEvent AuthorizationCancelledEvents.event
            }
        }
    }
}
