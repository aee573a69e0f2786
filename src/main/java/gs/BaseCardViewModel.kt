/*
 * Keeps the collaborators of a card payment screen as public nullable properties that subclasses
 * read, and passes the application on to BaseViewModel. Every collaborator may be null, but the
 * application may not: application!! throws NullPointerException when the view model is built
 * without one. Subclasses supply the screen's behaviour, starting from the card the user picks.
 */
package gs

import android.app.Application
import app.di.GeoDistance
import com.belronex.core.domain.model.payment.DomainCard
import com.belronex.passengerapp.presentation.base.BaseViewModel
import fj.Analytics
import kj.NetworkStatusLiveData
import on.GenericCardsRepository
import qg.StringResources
import rk.BookingRepository
import vh.DarkModeManager
import yn.OnboardingCardsRepository
import yn.PaymentRepository

/**
 * Base of the card payment view models: pays a booking with the card the user selects.
 */
abstract class BaseCardViewModel(
    application: Application?,
    val bookingRepository: BookingRepository?,
    val genericCardsRepository: GenericCardsRepository?,
    val pickupLocationRepository: GeoDistance?,
    val analytics: Analytics?,
    val networkStatusLiveData: NetworkStatusLiveData?,
    val onboardingCardsRepository: OnboardingCardsRepository?,
    val darkModeManager: DarkModeManager?,
    val stringResources: StringResources?,
    val paymentRepository: PaymentRepository?,
) : BaseViewModel(application!!) {

    /**
     * Open, so that each card screen can override what a chosen card does.
     */
    open fun onCardSelected(card: DomainCard): Unit =
        TODO("the card payment screen is not in this code")
}
