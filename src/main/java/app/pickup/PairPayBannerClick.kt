package app.pickup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A click on the pair-and-pay banner.
 */
class PairPayBannerClick(private val receiver: PickupViewModel) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch { receiver.onPairingRequested() }
    }
}
