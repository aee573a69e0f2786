package app.di2

import android.app.Application
import app.di.DependencyModule
import app.pickup.PickupViewModel
import auth.AuthController
import booking.BookingState
import booking.navigation.EmptyPlaceholder
import events.EventChannel
import fares.FareProvider
import hashing.AnyHashProvider
import launcher.FilePickLauncherController
import metrics.MetricsTracker
import navigation.NavigationParams
import result.FetchResult
import userdata.UserPropertiesStore
import wallet.WalletProvider

/**
 * Builds the pickup's view model (the banners over the pickup) through app.di.DependencyModule's
 * provider, with the booking screen's navigator as its host. Pair & Pay's banner shows where the
 * region's configuration offers it; this code has no delivery service and no ride to rate from the
 * pickup, so those banners stay hidden.
 */
internal fun SingletonComponentImpl.pickupViewModel(application: Application): PickupViewModel {
    val configuration = configurationRepositoryProvider.get()
    return DependencyModule.createPickupController(
        EmptyPlaceholder(), application, object : AnyHashProvider {}, favouritesRepository(),
        SingletonComponentImpl.createBookingNavigator(this),
        object : FareProvider {
            override suspend fun execute(): FetchResult<NavigationParams> = FetchResult.Failure()
        },
        object : WalletProvider {
            override suspend fun execute(): FetchResult<Boolean> = FetchResult.Success(configuration.isPairAndPayEnabled())
        },
        object : FilePickLauncherController {
            override suspend fun execute(): FetchResult<BookingState> = FetchResult.Failure()
        },
        object : AuthController, EventChannel by analyticsTracker() {},
        object : UserPropertiesStore {},
        object : MetricsTracker {},
    )
}
