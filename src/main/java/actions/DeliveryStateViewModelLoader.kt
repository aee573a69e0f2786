package actions

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import trip.TripViewModel

/**
 * Looks the trip view model up in the given store (the current activity's), so the screens that ask
 * for it share the activity's instance.
 */
class DeliveryStateViewModelLoader(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> TripViewModel {

    override fun invoke(): TripViewModel =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[TripViewModel::class.java]
}
