package account

import accountdata.AccountRepository
import actions.AccountNavigationAction
import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthSource

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class AccountViewModel(
    private val app: Application,
    private val accountNavigationAction: AccountNavigationAction,
    private val accountRepository: AccountRepository,
    private val authSource: AuthSource,
    private val analytics: AnalyticsTracker,
) : ViewModel()
