package actions

/** The pickup view model's name for the booking host action app.di.DependencyModule builds in this slot. */
typealias AlarmCounterOverrides = booking.navigation.GoBackFromPickup
