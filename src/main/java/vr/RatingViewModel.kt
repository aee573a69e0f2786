package vr

import address.AddressSearch
import android.app.Application
import androidx.lifecycle.ViewModel
import co.AddressRepository
import nk.RatingRepository
import qg.AnalyticsTracker
import yn.RatingConfirmation
import yn.RatingDismissal
import yn.RatingNavigation
import yn.RatingPairingAdapter

/**
 * Built by app.di.FeatureProviders.
 */
class RatingViewModel(
    private val application: Application,
    private val addressRepository: AddressRepository,
    private val addressSearch: AddressSearch,
    private val ratingNavigation: RatingNavigation,
    private val ratingDismissal: RatingDismissal,
    private val ratingConfirmation: RatingConfirmation,
    private val analyticsTracker: AnalyticsTracker,
    private val ratingRepository: RatingRepository,
    private val ratingPairingAdapter: RatingPairingAdapter,
) : ViewModel()
