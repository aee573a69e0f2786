package promo

import actions.GetBookingId
import actions.GetBookingRequestBody
import actions.GetBulkId
import actions.GetFareRequestBody
import actions.NavigateToMyAccount
import actions.NavigateToPayment
import actions.NavigateToPrediction
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthStateSource
import events.EventTracker
import location.LocationSource
import pickuplocation.PickupLocationRepository
import preauth.PreAuthSource
import preauth.PreAuthWrapper
import surcharge.SurchargeDataStore
import userdata.ReferrerSource

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class PromoViewModel(
    private val app: Application,
    private val preAuthSource: PreAuthSource,
    private val preAuthWrapper: PreAuthWrapper,
    private val surchargeDataStore: SurchargeDataStore,
    private val authSource: AuthStateSource,
    private val referrerSource: ReferrerSource,
    private val getFareRequestBody: GetFareRequestBody,
    private val getBulkId: GetBulkId,
    private val navigateToMyAccount: NavigateToMyAccount,
    private val getBookingRequestBody: GetBookingRequestBody,
    private val analytics: EventTracker,
    private val locationSource: LocationSource,
    private val configurationRepository: PickupLocationRepository,
    private val getBookingId: GetBookingId,
    private val navigateToPrediction: NavigateToPrediction,
    private val navigateToPayment: NavigateToPayment,
) : ViewModel()
