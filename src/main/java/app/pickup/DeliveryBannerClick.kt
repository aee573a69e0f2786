package app.pickup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navigation.NavigationParams

/**
 * A click on the delivery banner opens the delivery.
 */
class DeliveryBannerClick(
    private val receiver: PickupViewModel,
    private val params: NavigationParams.Rating,
) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch { receiver.onDeliveryRequested() }
    }
}
