package payment

import actions.PaymentCardDataAction
import actions.PaymentSecurityInfoAction
import address.AddressSearchImpl
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthSource
import config.ConfigSourceImpl
import security.ProtectRepository

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class PaymentViewModel(
    private val app: Application,
    private val userPropertyRepository: ConfigSourceImpl,
    private val protectRepository: ProtectRepository,
    private val cardsSource: AddressSearchImpl,
    private val paymentCardDataAction: PaymentCardDataAction,
    private val authSource: AuthSource,
    private val paymentSecurityInfoAction: PaymentSecurityInfoAction,
) : ViewModel()
