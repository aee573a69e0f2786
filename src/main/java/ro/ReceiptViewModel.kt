package ro

import android.app.Application
import androidx.lifecycle.ViewModel
import ha.ViewModelLazies
import qg.AnalyticsTracker
import yk.SessionStore
import yn.ReceiptNavigation

/**
 * Built by app.di.FeatureProviders.
 */
class ReceiptViewModel(
    private val application: Application,
    private val receiptNavigation: ReceiptNavigation,
    private val viewModelLazies: ViewModelLazies,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionStore: SessionStore,
) : ViewModel()
