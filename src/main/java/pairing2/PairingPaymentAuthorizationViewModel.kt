/*
 * Specialises the shared payment authorization view model for the pairing flow and passes every
 * constructor dependency straight to PaymentAuthorizationViewModel. It gives the base two dismiss
 * actions whose callbacks route back into this instance's onErrorDismissed and
 * onPreAuthErrorDismissed. Its loadScreen does one thing: it records the pairing screen analytics
 * event when pendingLoad is non-null.
 */
package pairing2

import android.app.Application

import analytics.AnalyticsEvent

import com.belronex.passengerapp.presentation.base.trackEvent

import dialog.CallbackDismissAction
import dialog.DismissAction

import events.EventChannel
import events.EventChannelImpl

import journey.GetJourneyFlowTypeUseCase
import journey.LoadJourneyStateUseCase

import journeycompletion.FinishJourneyUseCase

import journeystate.ClearJourneyStateUseCase

import paymentauth.PaymentAuthorizationViewModel

import paymenteligibility.CardPaymentEligibilityChecker
import paymenteligibility.ConfigurationProvider
import paymenteligibility.NoPaymentEligibilityChecker
import paymenteligibility.ReferralPaymentEligibilityChecker

class PairingPaymentAuthorizationViewModel(
    application: Application,
    loadJourneyStateUseCase: LoadJourneyStateUseCase,
    getJourneyFlowTypeUseCase: GetJourneyFlowTypeUseCase,
    finishJourneyUseCase: FinishJourneyUseCase,
    clearJourneyStateUseCase: ClearJourneyStateUseCase,
    cardPaymentEligibilityChecker: CardPaymentEligibilityChecker,
    noPaymentEligibilityChecker: NoPaymentEligibilityChecker,
    referralPaymentEligibilityChecker: ReferralPaymentEligibilityChecker,
    configurationRepository: ConfigurationProvider,
    analytics: EventChannelImpl,
) : PaymentAuthorizationViewModel(
    application,
    loadJourneyStateUseCase,
    getJourneyFlowTypeUseCase,
    finishJourneyUseCase,
    clearJourneyStateUseCase,
    cardPaymentEligibilityChecker,
    noPaymentEligibilityChecker,
    referralPaymentEligibilityChecker,
    configurationRepository,
    analytics,
) {

    /**
     * Keeps the analytics channel under its EventChannel interface type, which is the type
     * loadScreen passes to trackEvent.
     */
    private val analytics: EventChannel = analytics

    /********Callbacks********/
    private val errorDismissedEvent = CallbackDismissAction(OnErrorDismissedReference(this))
    private val preAuthErrorDismissedEvent =
        CallbackDismissAction(OnPreAuthErrorDismissedReference(this))

    /**
     * Both getters return the single instances built at construction, so repeated calls hand out
     * the same DismissAction.
     */
    override fun getErrorDismissedEvent(): DismissAction = errorDismissedEvent

    override fun getPreAuthErrorDismissedEvent(): DismissAction = preAuthErrorDismissedEvent

    /********Overrides********/
    override suspend fun loadScreen() {
        // When pendingLoad is null, nothing happens and no screen event is tracked.
        pendingLoad?.let {
            trackEvent(analytics, AnalyticsEvent.PAIRING_PAYMENT_AUTHORIZATION_SCREEN)
        }
    }
}
