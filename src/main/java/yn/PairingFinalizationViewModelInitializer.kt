package yn

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import pairing.finalization.PairingFinalizationViewModelImpl

/**
 * Looks the pairing finalisation view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class PairingFinalizationViewModelInitializer(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> PairingFinalizationViewModelImpl {

    override fun invoke(): PairingFinalizationViewModelImpl =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[PairingFinalizationViewModelImpl::class.java]
}
