package actions

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import app.pickup.PickupViewModel

/**
 * Looks the pickup view model up in the given store (the current activity's), so the screens that ask
 * for it share the activity's instance.
 */
class PickupViewModelLoader(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> PickupViewModel {

    override fun invoke(): PickupViewModel =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[PickupViewModel::class.java]
}
