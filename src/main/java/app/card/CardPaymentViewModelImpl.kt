/*
 * Builds the card payment view model from its real dependencies and hands them to
 * BaseCardViewModel in the base's own positional order, which differs from this constructor's
 * order. Selecting a card runs the base handling first, then refresh.
 */
package app.card

import android.app.Application
import com.belronex.core.domain.model.payment.DomainCard
import fj.Analytics
import app.di.GeoDistance
import gs.BaseCardViewModel
import kj.NetworkStatusLiveData
import on.GenericCardsRepository
import qg.StringResources
import rk.BookingRepository
import vh.DarkModeManager
import yn.OnboardingCardsRepository
import yn.PaymentRepository

/**
 * The base call is positional, so reordering these arguments would hand dependencies to the wrong
 * base parameters.
 */
internal class CardPaymentViewModelImpl(
  application: Application,
  stringResources: StringResources,
  darkModeManager: DarkModeManager,
  analytics: Analytics,
  pickupLocationRepository: GeoDistance,
  networkStatusLiveData: NetworkStatusLiveData,
  bookingRepository: BookingRepository,
  genericCardsRepository: GenericCardsRepository,
  paymentRepository: PaymentRepository,
  onboardingCardsRepository: OnboardingCardsRepository
) : BaseCardViewModel(
  application,
  bookingRepository,
  genericCardsRepository,
  pickupLocationRepository,
  analytics,
  networkStatusLiveData,
  onboardingCardsRepository,
  darkModeManager,
  stringResources,
  paymentRepository
) {

  override fun onCardSelected(card: DomainCard) {
    super.onCardSelected(card)
    // Runs after super, so the refresh follows the base's handling of the new card.
    refresh()
  }
}
