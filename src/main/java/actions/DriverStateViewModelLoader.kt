package actions

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import driver.DriverViewModel

/**
 * Looks the driver view model up in the given store (the current activity's), so the screens that ask
 * for it share the activity's instance.
 */
class DriverStateViewModelLoader(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> DriverViewModel {

    override fun invoke(): DriverViewModel =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[DriverViewModel::class.java]
}
