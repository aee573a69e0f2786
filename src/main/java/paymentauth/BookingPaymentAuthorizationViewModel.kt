/*
 * Booking variant of the payment authorization view model. It passes every dependency unchanged to
 * PaymentAuthorizationViewModel, using the general handlers rather than the delivery ones. Its
 * only override is handleBookingStatus.
 */
package paymentauth

import android.app.Application
import analytics.EventChannel
import handlers.StatusHandler
import handlers.ErrorHandler
import handlers.ResultHandler
import handlers.TimeoutHandler
import payment.PaymentRepository
import payment.AuthorizationRepository
import config.ConfigProvider
import bookingdata.BookingRepositoryImpl

class BookingPaymentAuthorizationViewModel(
    application: Application,
    paymentRepository: PaymentRepository,
    authorizationRepository: AuthorizationRepository,
    configProvider: ConfigProvider,
    bookingRepository: BookingRepositoryImpl,
    statusHandler: StatusHandler,
    errorHandler: ErrorHandler,
    resultHandler: ResultHandler,
    timeoutHandler: TimeoutHandler,
    eventLogger: EventChannel,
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
    eventLogger = eventLogger,
) {

    /**
     * The body is empty, so this variant sends no analytics event when asked to handle the booking
     * status. The delivery variant logs a completed or cancelled event here.
     */
    override suspend fun handleBookingStatus() {
        // do nothing
    }
}
