/*
 * Provides the prebooking settings and builds the live location view model, passing every argument
 * after the first to the view model's constructor unchanged and in order.
 */
package modules

import analytics.AnalyticsTracker
import android.app.Application
import app.di.DogwoodModule
import booking.navigation.EmptyPlaceholder
import livelocationui.LiveLocationViewModel
import navigation.LiveLocationNavigator
import sharetrip.ShareTripUseCase

/**
 * Module factory methods that the activity component calls for the view models it builds.
 */
object PrebookingProviders {
    /**
     * Constructs a new PrebookingSettings on each call; the module argument plays no part in the
     * result.
     */
    @JvmStatic
    fun prebookingSettings(module: DogwoodModule): PrebookingSettings = PrebookingSettings()

    @JvmStatic
    fun createLiveLocationViewModel(
        module: EmptyPlaceholder,
        application: Application,
        liveLocationNavigator: LiveLocationNavigator,
        shareTripUseCase: ShareTripUseCase,
        analyticsTracker: AnalyticsTracker,
    ): LiveLocationViewModel = LiveLocationViewModel(application, liveLocationNavigator, shareTripUseCase, analyticsTracker)
}
