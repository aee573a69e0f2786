package app.pickup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A click on the delivery request banner opens the delivery.
 */
class DeliveryRequestBannerClick(private val receiver: PickupViewModel) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch { receiver.onDeliveryRequested() }
    }
}
