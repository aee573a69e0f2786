package app.di

import android.app.Application
import account.AccountDeletionUseCase
import account.AccountDetailsUseCase
import account.AccountEmailUseCase
import account.AccountPhoneUseCase
import account.AccountUpdateUseCase
import account.AccountUseCase
import account.AccountValidationUseCase
import accountui.AccountViewModel
import analytics.AnalyticsScreenTracker
import booking.navigation.EmptyPlaceholder
import navigation.BookingNavigator
import sharetrip.ShareTripUseCase
import tripui.TripViewModel
import vehicleoptions.VehicleCategories

/**
 * The module factory methods the activity component calls for the view models it builds (ids 22
 * and 27, and the vehicle categories of ids 17 and 20). They sit apart from CoreProviders, whose
 * other providers build view models that are not in the build yet.
 */
object ActivityProviders {

    @JvmStatic
    fun vehicleCategories(module: CherryModule): VehicleCategories = VehicleCategories()

    @JvmStatic
    fun createTripViewModel(
        module: EmptyPlaceholder,
        application: Application,
        bookingNavigator: BookingNavigator,
        shareTripUseCase: ShareTripUseCase,
        analyticsScreenTracker: AnalyticsScreenTracker,
    ): TripViewModel {
        return TripViewModel(application, bookingNavigator, shareTripUseCase, analyticsScreenTracker)
    }

    @JvmStatic
    fun createAccountViewModel(
        module: EmptyPlaceholder,
        application: Application,
        accountDetailsUseCase: AccountDetailsUseCase,
        accountUpdateUseCase: AccountUpdateUseCase,
        bookingNavigator: BookingNavigator,
        accountPhoneUseCase: AccountPhoneUseCase,
        accountEmailUseCase: AccountEmailUseCase,
        accountValidationUseCase: AccountValidationUseCase,
        analyticsScreenTracker: AnalyticsScreenTracker,
        accountDeletionUseCase: AccountDeletionUseCase,
        accountUseCase: AccountUseCase,
    ): AccountViewModel {
        return AccountViewModel(
            application,
            accountDetailsUseCase,
            accountUpdateUseCase,
            bookingNavigator,
            accountPhoneUseCase,
            accountEmailUseCase,
            accountValidationUseCase,
            analyticsScreenTracker,
            accountDeletionUseCase,
            accountUseCase,
        )
    }
}
