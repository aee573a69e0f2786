package app.prebooking

import a6.CoroutineScopes
import aj.PaymentOptionsRepository
import android.app.Application
import androidx.lifecycle.ViewModel
import bj.BusinessAccountRepository
import pj.StringProvider
import qg.ScreenTracker
import vk.PrebookingRules
import we.PickupLocationRepository
import yn.PrebookingPaymentAdapter
import yn.PrebookingSummaryDismissal
import yn.PrebookingSummaryNavigation

/**
 * Built by app.di.FeatureProviders; no screen of this code shows it yet.
 */
class PrebookingSummaryViewModel(
    private val application: Application,
    private val configurationRepository: PickupLocationRepository,
    private val screenTracker: ScreenTracker,
    private val paymentOptionsRepository: PaymentOptionsRepository,
    private val businessAccountRepository: BusinessAccountRepository,
    private val stringProvider: StringProvider,
    private val coroutineScopes: CoroutineScopes,
    private val prebookingRules: PrebookingRules,
    private val prebookingEvents: PrebookingEvents,
    private val prebookingPaymentAdapter: PrebookingPaymentAdapter,
    private val prebookingSummaryDismissal: PrebookingSummaryDismissal,
    private val prebookingSummaryNavigation: PrebookingSummaryNavigation,
) : ViewModel()
