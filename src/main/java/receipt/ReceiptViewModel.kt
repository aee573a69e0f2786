package receipt

import accountdata.AccountRepository
import actions.ReceiptAction
import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthSource
import preferences.SharedPreferenceSource

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class ReceiptViewModel(
    private val app: Application,
    private val receiptAction: ReceiptAction,
    private val accountRepository: AccountRepository,
    private val sessionManager: SharedPreferenceSource,
    private val authSource: AuthSource,
    private val analytics: AnalyticsTracker,
) : ViewModel()
