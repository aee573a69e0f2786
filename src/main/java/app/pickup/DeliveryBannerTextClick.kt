package app.pickup

import navigation.NavigationParams
import ui.LocateMeAction
import ui.LocateMeButton

/**
 * A click on the delivery banner's text folds it back to the plain delivery button.
 */
class DeliveryBannerTextClick(
    private val receiver: PickupViewModel,
    private val button: LocateMeButton,
    private val params: NavigationParams.Rating,
) : () -> Unit {

    override fun invoke() {
        receiver.bannerLive.postValue(LocateMeAction(button, false, DeliveryBannerClick(receiver, params)))
    }
}
