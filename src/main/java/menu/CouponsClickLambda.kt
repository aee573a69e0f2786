/*
 * On a coupons tap, posts a one-off coupons navigation event, then starts the coupons flow.
 */
package menu

import event.Event

class CouponsClickLambda(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEventLiveData.postValue(Event(CouponsEvent))
        viewModel.navigator.startCouponsFlow()
    }
}
