package accountui

import account.AccountDeletionUseCase
import account.AccountDetailsUseCase
import account.AccountEmailUseCase
import account.AccountPhoneUseCase
import account.AccountUpdateUseCase
import account.AccountUseCase
import account.AccountValidationUseCase
import analytics.AnalyticsScreenTracker
import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import navigation.BookingNavigator

/**
 * The user's account.
 */
class AccountViewModel(
    application: Application,
    private val accountDetailsUseCase: AccountDetailsUseCase,
    private val accountUpdateUseCase: AccountUpdateUseCase,
    private val bookingNavigator: BookingNavigator,
    private val accountPhoneUseCase: AccountPhoneUseCase,
    private val accountEmailUseCase: AccountEmailUseCase,
    private val accountValidationUseCase: AccountValidationUseCase,
    private val analyticsScreenTracker: AnalyticsScreenTracker,
    private val accountDeletionUseCase: AccountDeletionUseCase,
    private val accountUseCase: AccountUseCase,
) : BaseViewModel(application)
