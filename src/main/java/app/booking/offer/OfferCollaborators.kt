package app.booking.offer

import ch.CardDetailsRepository
import dm.ConfigProvider
import em.BookingEventRecorder
import fh.TaskRunner
import gj.VehicleTypeRepository
import hk.PromotionsRepository
import kl.OfferTimeoutUseCase
import ph.LoyaltyRepository
import preferences.Preferences
import qj.AccountTypeRepository
import uk.OfferAvailabilityUseCase
import yh.ServiceClient

/**
 * The offer view model's collaborators whose interfaces have no members yet: the providers pass
 * them on, and nothing of the offer calls them.
 */
object OfferCollaborators : ServiceClient, qk.FlightRepository, OfferAvailabilityUseCase, AccountTypeRepository,
    VehicleTypeRepository, CardDetailsRepository, OfferTimeoutUseCase, LoyaltyRepository,
    ConfigProvider, PromotionsRepository, TaskRunner

/** The offer's booking event recorder: flags kept in the app's preferences. */
class PreferencesBookingEventRecorder(preferences: Preferences) : BookingEventRecorder, Preferences by preferences
