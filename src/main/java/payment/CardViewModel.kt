package payment

import actions.CardDataAction
import actions.CardSecurityInfoAction
import address.AddressSearchImpl
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthSource
import config.ConfigSourceImpl
import security.ProtectRepository

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class CardViewModel(
    private val app: Application,
    private val userPropertyRepository: ConfigSourceImpl,
    private val kount: ProtectRepository,
    private val cardsSource: AddressSearchImpl,
    private val cardDataAction: CardDataAction,
    private val authSource: AuthSource,
    private val cardSecurityInfoAction: CardSecurityInfoAction,
) : ViewModel()
