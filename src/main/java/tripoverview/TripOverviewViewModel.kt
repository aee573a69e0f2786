package tripoverview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.di.GeoDistance
import dispatch.DispatcherProvider
import drivers.DriverRepository
import providers.TripOverviewBookingProvider
import providers.TripOverviewOfferProvider
import tripdetails.TripDetailsRepository

/**
 * The view model that app.di.FeatureModuleProviders builds.
 */
class TripOverviewViewModel(
    private val application: Application,
    private val tripDetailsRepository: TripDetailsRepository,
    private val geoDistance: GeoDistance,
    private val dispatcherProvider: DispatcherProvider,
    private val driverRepository: DriverRepository,
    private val tripOverviewOfferProvider: TripOverviewOfferProvider,
    private val tripOverviewBookingProvider: TripOverviewBookingProvider,
) : AndroidViewModel(application)
