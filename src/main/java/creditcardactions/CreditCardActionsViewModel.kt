package creditcardactions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import booking.navigation.GoToEditCard
import booking.navigation.OnCreditCardActionsDismissed
import creditcards.CreditCardRepository
import dispatch.Dispatchers

/**
 * The view model that app.di.FeatureModuleProviders builds.
 */
class CreditCardActionsViewModel(
    private val application: Application,
    private val onCreditCardActionsDismissed: OnCreditCardActionsDismissed,
    private val goToEditCard: GoToEditCard,
    private val creditCardRepository: CreditCardRepository,
    private val dispatchers: Dispatchers,
) : AndroidViewModel(application)
