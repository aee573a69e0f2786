package yn

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import app.pickup.PickupViewModel

/**
 * Looks the pickup view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class PickupViewModelInitializer(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> PickupViewModel {

    override fun invoke(): PickupViewModel =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[PickupViewModel::class.java]
}
