package actions

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import bookingflow.BookingFlowViewModel

/**
 * Looks the booking flow view model up in the given store (the current activity's), so the screens that ask
 * for it share the activity's instance.
 */
class BookingFlowViewModelLoader(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> BookingFlowViewModel {

    override fun invoke(): BookingFlowViewModel =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[BookingFlowViewModel::class.java]
}
