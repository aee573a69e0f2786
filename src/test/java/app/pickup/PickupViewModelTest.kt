/*
 * Resolves the pickup screen's delivery banner from whatever the FareProvider fake returns, with
 * every other collaborator inert. All navigation actions share one BookingNavigator over the
 * application context; the wallet and activeBooking fakes return Failure, the AuthController fake
 * discards events, and the favourites repository gets a real client pointed at localhost. One test
 * checks both that a labelled delivery expands the banner with its text and that a failed status
 * removes a banner already shown.
 */
package app.pickup

import favouritesapi.FavouritesApi
import network.NetworkClient
import retrofit2.Retrofit
import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import auth.AuthController
import banners.TextBannerContent
import booking.navigation.OnRatingDismissed
import booking.navigation.GetPickupFlow
import booking.navigation.GoToAppSettings
import booking.navigation.GoToDelivery
import booking.navigation.GoToPairing
import booking.navigation.GoToPartnerDelivery
import booking.navigation.GoToRating
import booking.navigation.GoToEditFavouriteAddress
import booking.navigation.GoToFavouriteDestination
import booking.navigation.GoToAddressField
import booking.navigation.GoBackFromPickup
import fares.FareProvider
import favouritesdata.FavouritesRepositoryImpl
import hashing.AnyHashProvider
import kotlinx.coroutines.runBlocking
import launcher.FilePickLauncherController
import metrics.MetricsTracker
import navigation.BookingNavigator
import navigation.NavigationParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.ContextProvider
import result.FetchResult
import userdata.UserPropertiesStore
import wallet.WalletProvider

/**
 * The pickup screen's delivery banner, with the view model built as app.di.DependencyModule builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickupViewModelTest {

    private fun viewModel(rideStatus: FetchResult<NavigationParams>): PickupViewModel {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // One navigator instance backs every navigation action, so any of them would drive the
        // same host.
        val host = BookingNavigator(ContextProvider(application))
        val fareProvider = object : FareProvider {
            // Each view model answers with the one status the test passes in, on every call.
            override suspend fun execute() = rideStatus
        }
        val walletProvider = object : WalletProvider {
            override suspend fun execute(): FetchResult<Boolean> = FetchResult.Failure()
        }
        val activeBooking = object : FilePickLauncherController {
            override suspend fun execute(): FetchResult<booking.BookingState> = FetchResult.Failure()
        }
        val events = object : AuthController {
            override suspend fun send(event: AnalyticsEvent) {}
        }
        return PickupViewModel(
            application, object : AnyHashProvider {}, fareProvider, walletProvider, activeBooking,
            FavouritesRepositoryImpl(NetworkClient(FavouritesApi::class.java, Retrofit.Builder().baseUrl("http://localhost/"))), object : UserPropertiesStore {}, OnRatingDismissed(host),
            GoToEditFavouriteAddress(host), GoToFavouriteDestination(host), GoToAddressField(host),
            GoBackFromPickup(host), GoToAppSettings(host), GoToPairing(host), GoToDelivery(host),
            GoToPartnerDelivery(host), GetPickupFlow(host), GoToRating(host), events, object : MetricsTracker {},
        )
    }

    @Test
    fun aLabelledDeliveryShowsItsTextAndAFailedStatusClearsTheBanner() {
        // A Rating wrapping Delivery("Groceries") must yield an expanded banner whose text is that
        // label.
        val labelled = viewModel(FetchResult.Success(NavigationParams.Rating(NavigationParams.Delivery("Groceries"))))
        runBlocking { labelled.resolveDeliveryBanner() }
        // The banner is posted to the main Looper, so it is idled before bannerLive is read.
        shadowOf(Looper.getMainLooper()).idle()
        val banner = labelled.bannerLive.value!!
        assertTrue(banner.isExpanded)
        assertEquals("Groceries", (banner.content as TextBannerContent).text)

        val failed = viewModel(FetchResult.Failure())
        // Presetting the banner makes the result observable: null afterwards proves the failure
        // cleared it, not merely that nothing was set.
        failed.bannerLive.value = banner
        runBlocking { failed.resolveDeliveryBanner() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(failed.bannerLive.value)
    }
}
